/*
 * Builds a FeedViewModel for a ViewModelProvider, using the config given at construction. create
 * first runs a reflective check, by a method named in const_.S1, on the requested class with
 * FeedViewModel.class as argument. If the check returns false, create throws
 * IllegalArgumentException. Reflective failures, including those thrown by the FeedViewModel
 * constructor, are rethrown as IllegalStateException.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates {@link FeedViewModel} instances bound to the given {@link FeedConfig}.
 */
public class FeedViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    private final FeedConfig config;

    public FeedViewModelFactory(@NonNull FeedConfig config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      try {
        Class<?> classClass = modelClass.getClass();
        String sizeFlag = const_.S1(1883);
        Class[] paramTypes = new Class[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
        String indexFlag = const_.S1(1884);
        paramTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = Class.class;
        // modelClass.getClass() is java.lang.Class itself, so the named method is looked up on
        // Class and invoked on modelClass.
        Method method = classClass.getMethod(const_.S1(1885), paramTypes);
        Object[] args = new Object[Integer.parseInt(sizeFlag) > 0 ? 1 : 0];
        args[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = FeedViewModel.class;
        if (!(Boolean) method.invoke(modelClass, args)) {
            throw new IllegalArgumentException(const_.S1(1886));
        }
        // Each call builds a new view model, which starts loading for the config's unit
        // immediately.
        return (T) new FeedViewModel(config);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }

}
