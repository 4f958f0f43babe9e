package io.fabric.sdk.android.services.events;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Stand-in for Fabric's FilesSender (see io.fabric.sdk.android.Fabric): sends a batch of event files
 * and tells whether they went.
 */
public interface FilesSender {

    boolean send(List<File> files)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
