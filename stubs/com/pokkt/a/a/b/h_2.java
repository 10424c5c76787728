// Stand-in: the 360 video renderer's controller that VideoAdView drives (its builder, activity
// hooks, touches and sprites). Plain: it renders nothing; it keeps its sprites and callbacks,
// hands the video a Surface when the activity resumes (the player exists by then) and hit-tests
// a tap against the sprites' pixel rectangles to call their click listener.
package com.pokkt.a.a.b;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final GLSurfaceView view;
    public final d_2 settings;
    public final List<com.pokkt.a.a.b.l.f_2> sprites = new ArrayList<>();
    private SurfaceTexture texture;
    private Surface surface;

    private h_2(d_2 settings, GLSurfaceView view) {
        this.settings = settings;
        this.view = view;
    }

    public static d_2 t(Activity activity) {
        return new d_2();
    }

    /** Activity resumed: hands the video a Surface, a new one after a release. */
    public void q(Activity activity) {
        if (surface == null) {
            texture = new SurfaceTexture(0);
            surface = new Surface(texture);
            settings.surfaceListener.a(surface);
        }
    }

    /** Activity paused: nothing is rendered, so nothing to pause. */
    public void o(Activity activity) {
    }

    /** Detached: releases the Surface. */
    public void p(Activity activity) {
        if (surface != null) {
            surface.release();
            texture.release();
            surface = null;
        }
    }

    /** Video started: nothing is rendered, so nothing to start. */
    public void m() {
    }

    /** Rendering paused: nothing is rendered, so nothing to pause. */
    public void n() {
    }

    /** Video size changed: the stand-in draws nothing, so it needs no size. */
    public void r(int width, int height) {
    }

    /** A tap (finger up) on a sprite calls its click listener; the topmost sprite wins. */
    public boolean h(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        for (int i = sprites.size() - 1; i >= 0; i--) {
            com.pokkt.a.a.b.l.f_2 sprite = sprites.get(i);
            if (sprite.contains(event.getX(), event.getY())) {
                sprite.params.clickListener.a(sprite, new com.pokkt.a.a.b.j.f_2(event.getX(), event.getY()));
                return true;
            }
        }
        return false;
    }

    /** Adds the sprite, which takes its bitmap from its provider. */
    public void f(com.pokkt.a.a.b.l.f_2 sprite) {
        sprite.params.bitmapProvider.a(sprite);
        sprites.add(sprite);
    }

    public static class d_2 {
        public int displayMode;
        public int interactiveMode;
        public j_2 surfaceListener;
        public i_2 notSupportListener;
        public b projectionFactory;

        public d_2 x(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public d_2 z(int interactiveMode) {
            this.interactiveMode = interactiveMode;
            return this;
        }

        public d_2 t(j_2 surfaceListener) {
            this.surfaceListener = surfaceListener;
            return this;
        }

        public d_2 y(i_2 notSupportListener) {
            this.notSupportListener = notSupportListener;
            return this;
        }

        public d_2 w(b projectionFactory) {
            this.projectionFactory = projectionFactory;
            return this;
        }

        public h_2 u(GLSurfaceView view) {
            return new h_2(this, view);
        }
    }

    /** Gets the Surface the video is drawn on. */
    public interface j_2 {
        void a(Surface surface);
    }

    /** Told when a mode (1: motion) is not supported. */
    public interface i_2 {
        void a(int mode);
    }

    /** Provides a sprite's bitmap. */
    public interface f_2 {
        void a(com.pokkt.a.a.b.n.a.d_2 target);
    }

    /** Told when a sprite is clicked. */
    public interface k_2 {
        void a(com.pokkt.a.a.b.l.a sprite, com.pokkt.a.a.b.j.f_2 clickPosition);
    }
}
