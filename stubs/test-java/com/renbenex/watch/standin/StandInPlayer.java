package com.renbenex.watch.standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Process;
import android.view.KeyEvent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a music app on the phone: one active media session, paused, that the system lists to
 * notification listeners (Robolectric's MediaSessionManager). It plays nothing; the media buttons
 * sent to its session are kept, in order.
 */
public final class StandInPlayer {
    public static final String PACKAGE = "com.example.player";
    private final List<KeyEvent> buttons = new ArrayList<>();
    private final MediaController controller;

    public StandInPlayer(Context context) {
        Binder binder = new Binder();
        ISessionController session = (ISessionController) Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                new Class<?>[] {ISessionController.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "sendMediaButton":
                            for (Object arg : args) if (arg instanceof KeyEvent) buttons.add((KeyEvent) arg);
                            return true;
                        case "asBinder": return binder;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "session of " + PACKAGE;
                        default:
                            Class<?> type = method.getReturnType();
                            if (type == boolean.class) return false;
                            if (type == int.class) return 0;
                            if (type == long.class) return 0L;
                            return null;
                    }
                });
        controller = new MediaController(context, new MediaSession.Token(Process.myUid(), session));
        shadowOf(controller).setPackageName(PACKAGE);
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(controller);
    }

    /** The system hands a media key (AudioManager.dispatchMediaKeyEvent) to the active session. */
    public void press(KeyEvent key) {
        controller.dispatchMediaButtonEvent(key);
    }

    /** The media buttons the session got, each press as its ACTION_DOWN and ACTION_UP. */
    public List<KeyEvent> buttons() {
        return buttons;
    }
}
