/*
 * Shows a titleless dialog with one radio button per ringtone from AppUtils.getRingtones, so the
 * user can preview and pick a reminder sound. Button ids equal list indices. selectedIndex, player
 * and sounds are package-private so the listener classes can share them. SoundCheckListener
 * updates the index and swaps the player, SoundOkListener reports the sound at the index, and
 * dismiss releases the player.
 */
package com.zallabex.butt.legs.workout.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.TitleDescription;

import java.util.ArrayList;

public class SoundDialog extends Dialog {

    /**
     * Starts at 0, so the first sound begins checked, and pressing OK without a change reports
     * that sound.
     */
    int selectedIndex = 0;

    /**
     * Preview player; each new selection releases the previous player before creating its own.
     */
    MediaPlayer player;

    OnSoundSelectedListener listener;

    ArrayList<TitleDescription> sounds;

    public SoundDialog(Context context, OnSoundSelectedListener listener) {
        super(context);
        this.listener = listener;

        buildLayout();
    }

    private void buildLayout() {
        // Released at the first selection or when the dialog is dismissed.
        player = new MediaPlayer();

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setCanceledOnTouchOutside(false);

        // The list order fixes the button ids, so it must match what SoundCheckListener and
        // SoundOkListener index.
        sounds = AppUtils.getRingtones(getContext());

        View root = this.getLayoutInflater().inflate(R.layout.choose_sound_popup_layout, null);

        RadioGroup radioGroup = root.findViewById(R.id.radio_group);

        //add each sound
        int count = 0;
        for (TitleDescription sound : sounds) {
            RadioButton rb = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.radio_button_layout, null);
            rb.setId(count);
            rb.setText(sound.title);

            try {
                rb.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            } catch (Exception ex) {
            }

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.radio_button_height));
            params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.radio_button_margin_left);
            rb.setPadding(params.leftMargin, 0, 0, 0);
            radioGroup.addView(rb, params);

            //mark the current selection
            if (selectedIndex == count) {
                rb.setChecked(true);
            }

            count += 1;
        }

        // Attached after the initial check, so opening the dialog does not start a preview.
        radioGroup.setOnCheckedChangeListener(new SoundCheckListener(this));

        root.findViewById(R.id.cancel).setOnClickListener(new SoundCancelListener(this));
        root.findViewById(R.id.ok).setOnClickListener(new SoundOkListener(this));

        //tell the dialog which view to show
        setContentView(root);
    }

    /**
     * Every close path (OK, Cancel, back) comes through here, so the player is released, stopping a
     * playing preview, and cleared.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AppUtils.releaseMediaPlayer(player);
        player = null;
    }
}
