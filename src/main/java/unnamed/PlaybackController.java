/*
 * Drives playback of the player o in response to player events, through inherited ChangeListener
 * methods. The constructors hand a set of anonymous listener fields to player.acck().xbd, and
 * unregisterListeners hands them to xbe; each event then reaches the listener registered for its
 * class. Two pieces of state are shared. resumePosition is copied from ogk() on ViewEventSix and
 * used by the seek and position handlers as a guard and as a fallback target. autoPlayStarted
 * gates startAutoPlay.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class PlaybackController extends ChangeListener {
    /**
     * Holds 0 until ViewEventSix copies ogk() into it; a positive value turns on the skip guard in
     * the seek and position handlers.
     */
    public int resumePosition;
    /**
     * Same object that is passed to super; the handlers query woj(), ogk() and abb() on it and
     * register through its acck().
     */
    private final o player;
    /**
     * Written only by autoPlayListener; while it is false, auto-play events take the arming branch
     * instead of calling startAutoPlay.
     */
    private boolean autoPlayStarted = false;

    /**
     * Resets playback on every ViewEventFour, delivered through an AbstractUkeHandler rather than
     * an EventListener2.
     */
    private final AbstractUkeHandler playbackListener = new AbstractUkeHandler() {
        @Override
        public void onEvent(ViewEventFour event) {
            PlaybackController controller = PlaybackController.this;
            if (controller == null) {
                return;
            }

            controller.resetPlayback();
        }
    };
    private final EventListener2<ViewEventFive > startListener = new EventListener2<ViewEventFive>() {
        @Override
        public Class<ViewEventFive> getEventClass() {
            return ViewEventFive.class;
        }

        @Override
        public void onEvent(ViewEventFive  event) {
            PlaybackController controller = PlaybackController.this;
            if (controller == null) {
                return;
            }

            controller.onPlaybackStarted();
        }
    };
    private final EventListener2<EmptyModelA> endListener = new EventListener2<EmptyModelA>() {
        @Override
        public Class<EmptyModelA> getEventClass() {
            return EmptyModelA.class;
        }

        @Override
        public void onEvent(EmptyModelA event) {
            PlaybackController controller = PlaybackController.this;
            if (controller == null) {
                return;
            }

            controller.onVideoEnded();
        }
    };
    private final EventListener2<EmptyModelC> autoPlayListener = new EventListener2<EmptyModelC>() {
        @Override
        public Class<EmptyModelC> getEventClass() {
            return EmptyModelC.class;
        }

        @Override
        public void onEvent(EmptyModelC event) {
            PlaybackController controller = PlaybackController.this;
            if (controller == null) {
                return;
            }

            // The first event only arms the flag; later events start playback.
            if (!controller.autoPlayStarted) {
              // Becomes true only when the parsed string value is positive; otherwise the flag
              // stays false and the next event lands here again.
              PlaybackController.this.autoPlayStarted =  Integer.parseInt(StringCipher.decryptBytes8(new byte[]{-24}, -1915067894, -382652936, 447317090, -629613356)) > 0;
            } else {
                // Once the flag is true, the arming branch is never taken again, so each later
                // event calls startAutoPlay.
                controller.startAutoPlay();
            }
        }
    };
    private final EventListener2<ViewEventSeven> seekListener = new EventListener2<ViewEventSeven>() {
        @Override
        public Class<ViewEventSeven> getEventClass() {
            return ViewEventSeven.class;
        }

        @Override
        public void onEvent(ViewEventSeven event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // The event is ignored when a resume point exists, woj() equals ogk() and ogk() is
            // past the resume point. For example, resumePosition 3000 with woj() = ogk() = 5000 is
            // dropped, while woj() 4000 with ogk() 5000 calls onSeekRequested(4000).
            if (PlaybackController.this.resumePosition > 0 && PlaybackController.this.player.woj() == PlaybackController.this.player.ogk() && PlaybackController.this.player.ogk() > PlaybackController.this.resumePosition) {
                return;
            } else {
                PlaybackController.this.onSeekRequested(PlaybackController.this.player.woj());
            }
        }
    };
    private final EventListener2<EmptyModelJ> positionListener = new EventListener2<EmptyModelJ>() {
        @Override
        public Class<EmptyModelJ> getEventClass() {
            return EmptyModelJ.class;
        }

        @Override
        public void onEvent(EmptyModelJ event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            int position = PlaybackController.this.player.woj();
            // Same guard as in the seek handler, applied to the position read once above.
            if (PlaybackController.this.resumePosition > 0 && position == PlaybackController.this.player.ogk() && PlaybackController.this.player.ogk() > PlaybackController.this.resumePosition) {
                return;
            } else {
                // && binds before ||, so this reads as (position 0 and abb()) or (ogk() within 500
                // of position). For example, position 9800 with ogk() 10000 gives 10000 < 10300
                // and seeks to 10000; position 2000 with ogk() 10000 meets neither case and seeks
                // to 2000.
                if (position == 0 && PlaybackController.this.player.abb() || PlaybackController.this.player.ogk() < position + 500) {
                    // An ogk() of 0 falls back to resumePosition: position 0 with ogk() 0 gives 0
                    // < 500 and seeks to resumePosition.
                    PlaybackController.this.seekToPosition(PlaybackController.this.player.ogk() == 0 ? PlaybackController.this.resumePosition : PlaybackController.this.player.ogk());
                } else {
                    PlaybackController.this.seekToPosition(position);
                }
            }
        }
    };
    private final EventListener2<RangeEvent> rangeListener = new EventListener2<RangeEvent>() {
        @Override
        public Class<RangeEvent> getEventClass() {
            return RangeEvent.class;
        }

        @Override
        public void onEvent(RangeEvent event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Passes the event's start and end unchanged to the inherited onScrollChanged.
            PlaybackController.this.onScrollChanged(event.getStart(), event.getEnd());
        }
    };
    private final EventListener2<ViewEventTwo> pauseListener = new EventListener2<ViewEventTwo>() {
        @Override
        public void onEvent(ViewEventTwo event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            PlaybackController.this.pausePlayback();
        }

        @Override
        public Class<ViewEventTwo> getEventClass() {
            return ViewEventTwo.class;
        }
    };
    private final EventListener2<ViewEventOne> resumeListener = new EventListener2<ViewEventOne>() {
        @Override
        public void onEvent(ViewEventOne event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
           PlaybackController.this.resumePlayback();
       }

        @Override
        public Class<ViewEventOne> getEventClass() {
            return ViewEventOne.class;
        }
    };
    private final EventListener2<ViewEventThree> durationListener = new EventListener2<ViewEventThree>() {
        @Override
        public Class<ViewEventThree> getEventClass() {
            return ViewEventThree.class;
        }

        @Override
        public void onEvent(ViewEventThree event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                // Reports the full range by passing the total duration as both start and end.
                PlaybackController.this.onScrollChanged(PlaybackController.this.getTotalDuration(), PlaybackController.this.getTotalDuration());
        }
    };
    private final ViewEventSixListener savedPositionListener = new ViewEventSixListener() {
        @Override
        public void onEvent(ViewEventSix  event) {
            PlaybackController controller = PlaybackController.this;
            // Runs on every ViewEventSix and overwrites the earlier value with the player's
            // current ogk().
            controller.resumePosition = PlaybackController.this.player.ogk();
        }
    };


    public PlaybackController(Context context, EventSink2 e, o player, String url) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        // Delegates with a new, empty, raw-typed list of RepeatingTask.
        this(context, e, player, new ArrayList(), url);
    }

    public PlaybackController(Context context, EventSink2 e, o player, String url, @Nullable Bundle extraStringInfo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, e, player, new ArrayList(), url, extraStringInfo);
    }

    public PlaybackController(Context context, EventSink2 e,o player, List<RepeatingTask> actionItems, String url) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The listener fields are initialized after super returns and before the statements below.
        // So they are non-null when handed to xbd, but super itself cannot rely on them.
        super(context, e, player, actionItems, url);
        this.player = player;
        player.acck().xbd(this.playbackListener);
        player.acck().xbd(this.seekListener);
        player.acck().xbd(this.startListener);
        player.acck().xbd(this.autoPlayListener);
        player.acck().xbd(this.endListener);
        player.acck().xbd(this.positionListener);
        player.acck().xbd(this.rangeListener);
        player.acck().xbd(this.pauseListener);
        player.acck().xbd(this.resumeListener);
        player.acck().xbd(this.savedPositionListener);
        player.acck().xbd(this.durationListener);
    }

    public PlaybackController(Context  context, EventSink2 e, o player, List<RepeatingTask> actionItems, String url, @Nullable Bundle extraStringInfo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Hands nine listeners to xbd; rangeListener and savedPositionListener are not among them,
        // so on this path resumePosition changes only through direct writes to the public field.
        super(context, e, player, actionItems, url, extraStringInfo);
        this.player = player;
        player.acck().xbd(this.playbackListener);
        player.acck().xbd(this.seekListener);
        player.acck().xbd(this.startListener);
        player.acck().xbd(this.autoPlayListener);
        player.acck().xbd(this.endListener);
        player.acck().xbd(this.positionListener);
        player.acck().xbd(this.pauseListener);
        player.acck().xbd(this.resumeListener);
        player.acck().xbd(this.durationListener);
    }

    /**
     * Hands ten listeners to xbe, in the same order as registration; rangeListener is not passed.
     */
    public void unregisterListeners() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.player.acck().xbe(this.playbackListener);
        this.player.acck().xbe(this.seekListener);
        this.player.acck().xbe(this.startListener);
        this.player.acck().xbe(this.autoPlayListener);
        this.player.acck().xbe(this.endListener);
        this.player.acck().xbe(this.positionListener);
        this.player.acck().xbe(this.pauseListener);
        this.player.acck().xbe(this.resumeListener);
        this.player.acck().xbe(this.savedPositionListener);
        this.player.acck().xbe(this.durationListener);
    }
}
