package app.player;

import android.view.View;

import androidx.annotation.NonNull;

import ne.a;

/**
 * Forwards every call to the wrapped view, except setScaleType, which does nothing here.
 */
public class RenderViewWrapper implements a {

    public final a renderView;

    public RenderViewWrapper(@NonNull a renderView) {
        this.renderView = renderView;
    }

    @Override
    public void b(int videoWidth, int videoHeight) {
        // A zero or negative dimension is dropped, so the wrapped view keeps its earlier size and
        // scale type.
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.b(videoWidth, videoHeight);
            // Portrait and landscape videos both use scale type 0.
            if (videoHeight > videoWidth) {
                renderView.setScaleType(0);
            } else {
                renderView.setScaleType(0);
            }
        }
    }

    @Override
    public void setScaleType(int scaleType) {
    }

    @Override
    public void a(@NonNull xyz.doikki.videoplayer.player.a callback) {
        this.renderView.a(callback);
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public void release() {
        renderView.release();
    }
}
