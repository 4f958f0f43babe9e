/*
 * Adapts core ArticlesLoader results to a NativeArticleLoader listener. Each Article in the loaded
 * collection is wrapped in a NativeArticle built with the loader's config and added to a new list.
 * Depending on a boolean check made on the source collection, that list goes to the listener or an
 * EMPTY_RESPONSE error is reported instead. Every call on the collection, its iterator and the
 * result list is made by reflection, with method names and array sizes taken from const_.S1
 * strings. Load errors from the core loader are forwarded unchanged.
 */
package com.zenvitec.buzzad.benefit.presentation.article;

import android.support.annotation.NonNull;

import com.zenvitec.buzzad.benefit.core.ad.AdError;
import com.zenvitec.buzzad.benefit.core.article.ArticlesLoader;
import com.zenvitec.buzzad.benefit.core.models.Article;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

class ArticlesLoadedConverter implements ArticlesLoader.OnArticlesLoadedListener {
    /**
     * Source of the config given to every NativeArticle built here.
     */
    final NativeArticleLoader loader;
    /**
     * Receives either the converted list or an error, once per load callback.
     */
    final NativeArticleLoader.OnArticlesLoadedListener listener;

    ArticlesLoadedConverter(NativeArticleLoader loader, NativeArticleLoader.OnArticlesLoadedListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onArticlesLoaded(@NonNull Collection<Article> articles) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ArrayList<NativeArticle> nativeArticles = new ArrayList<>();
        Class articlesClass = articles.getClass();
        String sizeKey = const_.S1(1526);
        // The parameter-type array has one slot only when sizeKey parses above 1, otherwise none;
        // the same expression sizes every argument array in this method.
        Class[] iteratorTypes = new Class[Integer.parseInt(sizeKey) > 1 ? 1 : 0];
        Iterator iterator = (Iterator) articlesClass.getMethod(const_.S1(1527), iteratorTypes)
                .invoke(articles, new Object[Integer.parseInt(sizeKey) > 1 ? 1 : 0]);
        // Runs until the reflective check on the iterator returns false; a null result there ends
        // the call with NullPointerException during unboxing.
        while (true) {
            Class iteratorClass = iterator.getClass();
            Class[] checkTypes = new Class[Integer.parseInt(sizeKey) > 1 ? 1 : 0];
            if (!(Boolean) iteratorClass.getMethod(const_.S1(1528), checkTypes)
                    .invoke(iterator, new Object[Integer.parseInt(sizeKey) > 1 ? 1 : 0])) {
                break;
            }
            Class currentClass = iterator.getClass();
            Class[] nextTypes = new Class[Integer.parseInt(sizeKey) > 1 ? 1 : 0];
            // Each element is cast to Article, so an element of another type ends the call with
            // ClassCastException.
            Article article = (Article) currentClass.getMethod(const_.S1(1529), nextTypes)
                    .invoke(iterator, new Object[Integer.parseInt(sizeKey) > 1 ? 1 : 0]);
            NativeArticle nativeArticle = new NativeArticle(article, loader.config);
            Class listClass = nativeArticles.getClass();
            String appendSizeKey = const_.S1(1530);
            Class[] appendTypes = new Class[Integer.parseInt(appendSizeKey) > 0 ? 1 : 0];
            // The slot index comes from sizeKey while the array length comes from appendSizeKey,
            // so the two keys must agree or this store throws ArrayIndexOutOfBoundsException.
            appendTypes[Integer.parseInt(sizeKey) > 1 ? 1 : 0] = Object.class;
            Method appendMethod = listClass.getMethod(const_.S1(1531), appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(appendSizeKey) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(sizeKey) > 1 ? 1 : 0] = nativeArticle;
            ((Boolean) appendMethod.invoke(nativeArticles, appendArgs)).booleanValue();
        }
        Class sourceClass = articles.getClass();
        Class[] emptyTypes = new Class[0];
        // The decision reads the source collection, not the built list; when the check returns
        // true the built list is dropped and only the error is delivered.
        if (!(Boolean) sourceClass.getMethod(const_.S1(1532), emptyTypes).invoke(articles)) {
            listener.onArticlesLoaded(nativeArticles);
        } else {
            listener.onLoadError(new AdError(AdError.ErrorType.EMPTY_RESPONSE));
        }
    }

    /**
     * Errors reach the same listener method used for the empty case, so the listener cannot tell
     * them apart by callback alone.
     */
    @Override
    public void onError(@NonNull AdError error) {
        listener.onLoadError(error);
    }
}
