/*
 * Adapter for a fixed 15 level cells, each square, titled "Level n" and showing the drawable lvn.
 * The constructor prepares the shared image loader, rounded display options, the cell size and the
 * fonts. getView inflates and sizes a cell once, keeps its views in a LevelViewHolder tag, and
 * sets the title and image on every call.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.ads.RoundedBitmapDisplayer;

public class LevelListAdapter extends BaseAdapter {
    public boolean enabled = false;

    private Activity activity;
    private Typeface lightTypeface;
    private Typeface boldTypeface;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int itemSize;

    /**
     * The context must be an Activity, since it is cast to one.
     */
    public LevelListAdapter(Context context) {
        this.activity = (Activity) context;
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        this.imageLoader.init(config);
        Drawable defaultImage = activity.getResources().getDrawable(
                R.drawable.ic_default);
        // Loading, empty and failed images all show ic_default; nothing is cached in memory or on
        // disk, and bitmaps decode as RGB_565.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage)
                .showImageOnFail(defaultImage)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(1000, 0))
                .considerExifParams(true).build();
        // Screen width minus the left margin twice; each cell is half of that on both sides, e.g.
        // 1080 px with a 24 px margin gives 1032 and 516 by 516 cells.
        itemSize = activity.getResources().getDisplayMetrics().widthPixels
                - context.getResources().getDimensionPixelSize(
                R.dimen.item_main_margin_left) * 2;
        this.boldTypeface = Typeface.createFromAsset(activity.getAssets(),
                "font/linotte_bold.ttf");
        this.lightTypeface = Typeface.createFromAsset(activity.getAssets(),
                "font/Roboto-Light.ttf");
    }

    @Override
    public int getCount() {
        // Always 15 rows, independent of any data.
        return 15;
    }

    @Override
    public Object getItem(int position) {
        // No row has a backing object, so getItem is null for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LevelViewHolder holder;
        View view = convertView;

        // A new cell is inflated, given the bold font and square size, and its holder is stored in
        // the tag; a recycled cell reuses that holder.
        if (view == null) {
            holder = new LevelViewHolder(this);
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.main_listview_item, parent, false);

            holder.title = view.findViewById(R.id.txtText);
            holder.image = view.findViewById(R.id.imgBook);
            holder.title.setTypeface(boldTypeface);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    itemSize / 2, itemSize / 2);
            view.setLayoutParams(params);
            view.setTag(holder);
        } else {
            holder = (LevelViewHolder) view.getTag();
        }

        holder.title.setText("Level " + (position + 1));

        try {
            // The drawable is found by name, position 0 giving lv1 and position 14 giving lv15.
            int smallImageId = activity.getResources().getIdentifier(
                    "lv" + (position + 1), "drawable",
                    activity.getPackageName());
            holder.image.setImageResource(smallImageId);
        } catch (Exception e) {
            view = null;
        }

        return view;

    }

}
