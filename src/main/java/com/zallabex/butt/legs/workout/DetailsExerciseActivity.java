/*
 * Shows one exercise received as the Parcelable "object" extra. loadExercise sets the title and
 * builds a bulleted instruction text from the string array the exercise names. It starts the
 * exercise video and, through reflection on the toolbar's title view, makes a long title scroll.
 * layoutContent then sizes the video as a square that fits the screen width and gives the content
 * area the height left over after the instructions. Finishing the screen asks the ad helper for an
 * interstitial.
 */
package com.zallabex.butt.legs.workout;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.ads.AdManager;
import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.Category;
import com.zallabex.butt.legs.workout.widget.custom.CustomVideoView;

import java.lang.reflect.Field;

public class DetailsExerciseActivity extends AppCompatActivity {
    private Category exercise;

    private AdManager adHelper;
    private String instructionsText = "";

    private void loadExercise() {
        adHelper = AdManager.getInstance(getApplicationContext());


        // Without this extra, exercise is null and the next line throws.
        exercise = getIntent().getParcelableExtra("object");

        setTitle(AppUtils.getStringByName(this, exercise.getName()));

        TextView description = findViewById(R.id.excercise_content);
        String[] instructions = AppUtils.getStringArrayByName(this, exercise.getInstructionsKey());

        String text = "";
        // Bullets are separated by newlines with none after the last, e.g. ["A", "B"] gives "•
        // A\n• B"; an empty array gives "".
        for (int i = 0; i < instructions.length; i++) {
            String instruction = instructions[i];
            text = text.concat("\u2022 " + instruction);
            if (i < instructions.length - 1) {
                text = text.concat("\n");
            }
        }

        // Kept so layoutContent can measure the caption, which is why layoutContent runs after
        // this assignment.
        instructionsText = text;

        description.setText(text);

        CustomVideoView videoView = findViewById(R.id.imageContent);
        videoView.setVideoPath(exercise.getVideoPath());
        videoView.setListener(new DetailsBackgroundColorListener(this));

        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            Class<?> toolbarClass = toolbar.getClass();
            // Reads the toolbar's private title view by field name; if the field is missing or
            // inaccessible, the catch below skips the effect.
            Field titleTextViewField = toolbarClass.getDeclaredField("mTitleTextView");
            titleTextViewField.setAccessible(true);
            TextView mTitleTextView = (TextView) titleTextViewField.get(toolbar);
            mTitleTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            mTitleTextView.setFocusable(true);
            mTitleTextView.setFocusableInTouchMode(true);
            // A TextView marquee only runs while the view is single-line and selected; the repeat
            // limit of -1 makes it scroll without end.
            mTitleTextView.requestFocus();
            mTitleTextView.setSingleLine(true);
            mTitleTextView.setSelected(true);
            mTitleTextView.setMarqueeRepeatLimit(-1);
            mTitleTextView.setText(AppUtils.getStringByName(this, exercise.getName()));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the title simply does not scroll
        }

        layoutContent();
    }

    private void layoutContent() {
        View contentVideo = findViewById(R.id.contentVideo);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentVideo.getLayoutParams();

        int margin = getResources().getDimensionPixelSize(R.dimen.instruction_margin_left);
        // The square video fills the screen width minus a margin on each side, e.g. 1080 px with
        // 48 px margins gives 984.
        int width = AppUtils.getScreenWidth(this) - 2 * margin;
        params.width = width;
        params.height = width;

        contentVideo.setLayoutParams(params);

        int screenHeight = AppUtils.getScreenHeight(this);
        int statusbarHeight = AppUtils.getStatusBarHeight(this);
        int actionbarHeight = AppUtils.getActionBarHeight(this);

        // The usable height is what remains below the status bar and the action bar.
        int height = screenHeight - statusbarHeight - actionbarHeight;

        int captionTextSize = getResources().getDimensionPixelSize(R.dimen.instruction_text_size);
        int captionHeight = AppUtils.measureTextHeight(this, instructionsText, captionTextSize, width);

        View contentView = findViewById(R.id.contentView);
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();

        // If the square, the caption and one margin do not fit, the content stays square.
        // Otherwise it takes the leftover height, e.g. 1700 - 48 - 300 = 1352 for a 300 px
        // caption.
        if (width + captionHeight + margin > height) {
            contentParams.height = width;
        } else {
            contentParams.height = height - margin - captionHeight;
        }

        contentView.setLayoutParams(contentParams);
    }

    @Override
    public void finish() {
        super.finish();

        // Unlike the other screens, this one ignores the result and keeps the default exit
        // transition.
        adHelper.showInterstitialEveryThird();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_exercise);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        loadExercise();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
