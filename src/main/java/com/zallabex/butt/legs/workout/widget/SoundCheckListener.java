/*
 * Previews the sound picked in SoundDialog: it records the index, releases any earlier player and
 * plays the new sound once through a fresh MediaPlayer. The player lives in the dialog's shared
 * field, where SoundStopRunnable and SoundDialog.dismiss also release it.
 */
package com.zallabex.butt.legs.workout.widget;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RadioGroup;

import com.zallabex.butt.legs.workout.ads.AppUtils;
import com.zallabex.butt.legs.workout.model.TitleDescription;

class SoundCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SoundDialog dialog;

    SoundCheckListener(SoundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId equals the list index because SoundDialog gives each radio button its position
        // as its id, and SoundOkListener later reads this value.
        dialog.selectedIndex = checkedId;

        RingtoneManager manager = new RingtoneManager(dialog.getContext());
        manager.stopPreviousRingtone();

        TitleDescription s = dialog.sounds.get(dialog.selectedIndex);
        //release the earlier player, stopping it if it plays
        AppUtils.releaseMediaPlayer(dialog.player);
        dialog.player = null;

        try {
            dialog.player = new MediaPlayer();

            // The sound's description holds its URI string. The sound plays on the ring stream, so
            // it follows ring volume.
            dialog.player.setDataSource(dialog.getContext(),
                    Uri.parse(s.description));
            dialog.player.setAudioStreamType(AudioManager.STREAM_RING);
            dialog.player.setLooping(false);
            dialog.player.prepare();
            dialog.player.setOnPreparedListener(new SoundPreparedListener(this));
            dialog.player.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
