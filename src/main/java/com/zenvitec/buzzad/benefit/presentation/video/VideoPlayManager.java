/*
 * Coordinates a list of video controllers: it can report whether any is playing, start playback on
 * the first that accepts, or stop every controller but a chosen one. Each operation walks or
 * changes the list through Collection and Iterator methods resolved by name at run time. Callers
 * normally share one lazily created instance, though the public constructor also allows separate
 * managers, each with its own list. Failures from the reflective calls are rethrown undeclared.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class VideoPlayManager {
    /**
     * Created on the first getInstance call and never reassigned afterwards.
     */
    private static VideoPlayManager instance = null;
    /**
     * An ArrayList, so the iteration in playAny follows list order and earlier controllers are
     * tried first.
     */
    private Collection<VideoController> controllers;

    public VideoPlayManager() {
        controllers = new ArrayList<>();
    }

    public static VideoPlayManager getInstance() {
        // The check and the creation run under the class lock, so concurrent first calls create
        // only one instance.
        synchronized (VideoPlayManager.class) {
            if (instance == null) {
                instance = new VideoPlayManager();
            }
        }
        return instance;
    }

    /**
     * Stops at the first controller whose isPlaying() is true. Both possible results are computed
     * from parsed text rather than written as literals, and an empty list goes straight to the
     * result for an exhausted iterator.
     */
    public boolean isPlayingAny() {
        try {
            Class collectionClass = controllers.getClass();
            String indexText = const_.S1(2588);
            Class[] parameterTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
            Iterator iterator = (Iterator) collectionClass.getMethod(const_.S1(2589), parameterTypes)
                    .invoke(controllers, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
            while (true) {
                Class iteratorClass = iterator.getClass();
                Class[] conditionParameterTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(2590), conditionParameterTypes)
                        .invoke(iterator, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0])) {
                    return Integer.parseInt(indexText) > 1;
                }
                Class elementIteratorClass = iterator.getClass();
                Class[] elementParameterTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
                VideoController controller = (VideoController) elementIteratorClass
                        .getMethod(const_.S1(2591), elementParameterTypes)
                        .invoke(iterator, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
                if (controller.isPlaying()) {
                    return Integer.parseInt(const_.S1(2592)) > 0;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls play() on each controller in turn and stops at the first that returns true, so later
     * controllers are not tried. At most one play() call returns true per call, and an empty list
     * does nothing.
     */
    public void playAny() {
        try {
            Class collectionClass = controllers.getClass();
            String indexText = const_.S1(2593);
            Class[] parameterTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
            Iterator iterator = (Iterator) collectionClass.getMethod(const_.S1(2594), parameterTypes)
                    .invoke(controllers, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
            while (true) {
                Class iteratorClass = iterator.getClass();
                Class[] conditionParameterTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(2595), conditionParameterTypes)
                        .invoke(iterator, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0])) {
                    return;
                }
                Class elementIteratorClass = iterator.getClass();
                Class[] elementParameterTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
                VideoController controller = (VideoController) elementIteratorClass
                        .getMethod(const_.S1(2596), elementParameterTypes)
                        .invoke(iterator, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
                if (controller.play()) {
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the controller to a method resolved on the list with one Object parameter. Its result
     * must be a Boolean and is then discarded.
     */
    public void registerController(VideoController videoController) {
        try {
            Class collectionClass = controllers.getClass();
            String arityText = const_.S1(2597);
            Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
            String indexText = const_.S1(2598);
            parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
            Method method = collectionClass.getMethod(const_.S1(2599), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = videoController;
            ((Boolean) method.invoke(controllers, arguments)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares each controller with mainVideoController through a public one-Object-parameter
     * method resolved on that controller's runtime class. stop() is called on every controller for
     * which that method returns false, and mainVideoController need not be in the list itself.
     */
    public void stopOthers(VideoController mainVideoController) {
        try {
            Class collectionClass = controllers.getClass();
            String indexText = const_.S1(2600);
            Class[] parameterTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
            Iterator iterator = (Iterator) collectionClass.getMethod(const_.S1(2601), parameterTypes)
                    .invoke(controllers, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
            while (true) {
                Class iteratorClass = iterator.getClass();
                Class[] conditionParameterTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
                if (!(Boolean) iteratorClass.getMethod(const_.S1(2602), conditionParameterTypes)
                        .invoke(iterator, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0])) {
                    return;
                }
                Class elementIteratorClass = iterator.getClass();
                Class[] elementParameterTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
                VideoController videoController = (VideoController) elementIteratorClass
                        .getMethod(const_.S1(2603), elementParameterTypes)
                        .invoke(iterator, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
                Class controllerClass = videoController.getClass();
                String arityText = const_.S1(2604);
                Class[] compareParameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
                compareParameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = controllerClass.getMethod(const_.S1(2605), compareParameterTypes);
                Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
                arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = mainVideoController;
                if (!(Boolean) compareMethod.invoke(videoController, arguments)) {
                    videoController.stop();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same shape as registerController but under its own looked-up method name; the Boolean result
     * is discarded.
     */
    public void unregisterController(VideoController videoController) {
        try {
            Class collectionClass = controllers.getClass();
            String arityText = const_.S1(2606);
            Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
            String indexText = const_.S1(2607);
            parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
            Method method = collectionClass.getMethod(const_.S1(2608), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = videoController;
            ((Boolean) method.invoke(controllers, arguments)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * playAny treats a true result from play() as the signal to stop trying the rest, and
     * isPlayingAny relies on isPlaying() to decide when to stop scanning.
     */
    public interface VideoController {
        boolean isPlaying();
        boolean play();
        void stop();
    }
}
