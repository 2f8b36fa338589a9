/*
 * A base fragment type whose subclasses redraw their content when refresh is called.
 */
package com.zallabex.butt.legs.workout.fragment;

import android.app.Fragment;

public abstract class RefreshableFragment extends Fragment {

	public abstract void refresh();
}
