package com.zallabex.butt.legs.workout.widget.custom;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

/**
 * Plays a clip from assets in a loop and reports the colour of its top-left pixel, once the first
 * frame is drawn, to the listener. A clip that is not in assets plays nothing.
 */
public class CustomVideoView extends TextureView implements TextureView.SurfaceTextureListener {
	private String videoPath;
	private ColorCallback listener;
	private MediaPlayer player;
	private Surface surface;
	private boolean colorReported;

	public CustomVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSurfaceTextureListener(this);
	}

	public void setVideoPath(String path) {
		videoPath = path;
		colorReported = false;
		play();
	}

	public void setListener(ColorCallback listener) {
		this.listener = listener;
	}

	private void play() {
		release();
		if (surface == null || videoPath == null) {
			return;
		}
		try {
			AssetFileDescriptor afd = getContext().getAssets().openFd(videoPath);
			player = new MediaPlayer();
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			player.setSurface(surface);
			player.setLooping(true);
			player.prepare();
			player.start();
		} catch (Exception e) {
			release();
		}
	}

	private void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
		surface = new Surface(texture);
		play();
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
		release();
		surface.release();
		surface = null;
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture texture) {
		if (colorReported || listener == null) {
			return;
		}
		Bitmap frame = getBitmap();
		if (frame != null) {
			colorReported = true;
			listener.onColorChanged(frame.getPixel(0, 0));
		}
	}
}
