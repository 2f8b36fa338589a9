/*
 * RecyclerView adapter over a list of Category entries in which a null entry stands for a loading
 * row. getItemViewType picks the row kind and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder either sets the progress bar or fills the title, thumbnail and tap handler.
 * Thumbnails come from the shared Universal Image Loader instance.
 */
package com.zallabex.butt.legs.workout.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.Category;

import java.util.ArrayList;

public class ExerciseListAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Category> items;
    private ImageLoader imageLoader;
    Context context;
    /**
     * Row kinds returned by getItemViewType; any value other than typeLoading gets the exercise
     * layout.
     */
    public final int typeItem = 0;
    public final int typeLoading = 1;

    public ExerciseListAdapter(Context context, ArrayList<Category> items) {
        this.items = items;
        this.context = context;
        // Each constructor call initializes the ImageLoader singleton with default settings built
        // from this context.
        this.imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        imageLoader.init(config);
    }

    @Override
    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry means a loading row: for [A, null], position 0 is typeItem and position 1
        // is typeLoading.
        if (items.size() > 0) {
            return (items.get(position) == null) ? typeLoading
                    : typeItem;
        }
        return typeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        } else {
            ExerciseViewHolder exerciseHolder = (ExerciseViewHolder) holder;
            final Category category = items.get(position);
            // The title comes from AppUtils.getStringByName applied to the category's name, and
            // the thumbnail from assets thumb_image/<imageKey>.png.
            exerciseHolder.title.setText(AppUtils.getStringByName(
                    context, category.getName()));
            String uri = "assets://thumb_image/" + category.getImageKey() + ".png";
            this.imageLoader.displayImage(uri, exerciseHolder.image);
            // A new click listener on each bind, so a recycled row opens the category it now
            // shows.
            exerciseHolder.clickArea.setOnClickListener(new ExerciseClickListener(this, category));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == typeLoading) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(this, view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.listview_item_no_allcaps, parent, false);
            holder = new ExerciseViewHolder(this, view);
        }
        return holder;
    }

}
