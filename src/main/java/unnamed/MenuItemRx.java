package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * Static factory methods for creating {@linkplain Observable observables} and
 * {@linkplain Consumer actions} for {@link MenuItem}.
 */
public final class MenuItemRx {
    private MenuItemRx() {
        throw new AssertionError(
                StringCipher.decryptBytes5(157218625, -221757245, -1631697243,
                        new byte[]{}));
    }

    /**
     * Create an observable of click events for {@code menuItem}.
     */
    @CheckResult @NonNull
    public static Observable<Object> clicks(@NonNull MenuItem menuItem) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        return new MenuItemClickObservable(menuItem, ConstantTrue.TRUE_PREDICATE);
    }

    /**
     * Create an observable of click events for {@code menuItem}, using
     * {@code handled} as its predicate.
     */
    @CheckResult @NonNull
    public static Observable<Object> clicksFiltered(@NonNull MenuItem menuItem, @NonNull Predicate<? super MenuItem> handled) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        MainThreadChecks.checkNotNull(handled, StringCipher.decryptBytes2(-1583804497, new byte[]{}, -1021310020));
        return new MenuItemClickObservable(menuItem, handled);
    }

    /**
     * Create an observable of item selection events for {@code menuItem}.
     */
    @CheckResult @NonNull
    public static Observable<MenuItemEvent> selections(@NonNull MenuItem menuItem) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        return new MenuItemEventObservable(menuItem, ConstantTrue.TRUE_PREDICATE);
    }

    /**
     * Create an observable of item selection events for {@code menuItem}, using
     * {@code handled} as its predicate.
     */
    @CheckResult @NonNull
    public static Observable<MenuItemEvent> selectionsFiltered(@NonNull MenuItem menuItem, @NonNull Predicate<? super MenuItemEvent> handled) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        MainThreadChecks.checkNotNull(handled, StringCipher.decryptBytes2(-1583804497, new byte[]{}, -1021310020));
        return new MenuItemEventObservable(menuItem, handled);
    }

    /**
     * An action which sets the title property of {@code menuItem} for
     * a given character sequence value.
     */
    @Deprecated
    @CheckResult @NonNull
    public static Consumer<? super CharSequence> title(@NonNull MenuItem menuItem) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        return menuItem::setTitle;
    }

    /**
     * An action which sets the title property of {@code menuItem} for
     * a given resource id.
     */
    @Deprecated
    @CheckResult @NonNull
    public static Consumer<? super Integer> titleRes(@NonNull MenuItem menuItem) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        return menuItem::setTitle;
    }

    /**
     * An action which sets the icon drawable of {@code menuItem} for
     * a given {@link Drawable}.
     */
    @Deprecated
    @CheckResult @NonNull
    public static Consumer<? super Drawable> icon(@NonNull MenuItem menuItem) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        return menuItem::setIcon;
    }

    /**
     * An action which sets the resource id of the icon drawable of {@code menuItem}
     * for a given resource id.
     */
    @Deprecated
    @CheckResult @NonNull
    public static Consumer<? super Integer> iconRes(@NonNull MenuItem menuItem) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        return menuItem::setIcon;
    }

    /**
     * An action which sets the checked property of {@code menuItem} for a
     * given boolean value.
     */
    @Deprecated
    @CheckResult @NonNull
    public static Consumer<? super Boolean> checked(@NonNull MenuItem menuItem) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        return menuItem::setChecked;
    }

    /**
     * An action which sets the visibility property of {@code menuItem} for a
     * given boolean value.
     */
    @Deprecated
    @CheckResult @NonNull
    public static Consumer<? super Boolean> visible(@NonNull MenuItem menuItem) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        return menuItem::setVisible;
    }

    /**
     * An action which sets the enabled property of {@code menuItem} for a
     * given boolean value.
     */
    @Deprecated
    @CheckResult @NonNull
    public static Consumer<? super Boolean> enabled(@NonNull MenuItem menuItem) {
        MainThreadChecks.checkNotNull(menuItem, StringCipher.decryptBytes11(80295826, -223480071, 1270738297, new byte[]{}, 591799223));
        return menuItem::setEnabled;
    }
}
