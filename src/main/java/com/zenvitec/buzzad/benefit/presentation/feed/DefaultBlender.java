/*
 * Builds, once at construction, a flat index that interleaves the items of two RecyclerView
 * adapters so a combined feed can ask what sits at each merged position. Each entry pairs an
 * ItemType with the item's position inside its own adapter: the primary adapter's items are
 * labelled AD, the secondary's CONTENT, and an optional HEADER entry may come first. The
 * constructor reads the AD and CONTENT run lengths from server settings or defaults, then
 * interleave alternates runs from both adapters and appends whatever either has left. getCount,
 * getPosition and getType only read the built list; list and helper calls are made by reflection
 * with names from const_.S1.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;

import com.zenvitec.buzzad.benefit.core.auth.UnitResponse;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Interleaves two {@link RecyclerView.Adapter} objects using the specified layout ratio.
 */

public class DefaultBlender implements FeedObjectsAdapter.Blendable {
    private final RecyclerView.Adapter primaryAdapter;
    private final RecyclerView.Adapter secondaryAdapter;
    private final boolean hasHeader;
    /**
     * Index in this list is the merged position; Pair.first is the item type and Pair.second the
     * position in the source adapter.
     */
    private final List<Pair<FeedObjectsAdapter.ItemType, Integer>> entries;

    /**
     * Next unconsumed position in each adapter; kept in fields, so a later interleave call starts
     * from where the last one stopped.
     */
    private int adPosition = 0;
    private int contentPosition = 0;

    /**
     * Run lengths taken from each adapter on every pass of the interleave loop.
     */
    private int adRatio;
    private int contentRatio;

    /**
     * The adapters' item counts are read once here; items added to them later are not reflected
     * until interleave runs again.
     */
    DefaultBlender(RecyclerView.Adapter primaryAdapter,
                   RecyclerView.Adapter secondaryAdapter,
                   boolean hasHeader,
                   UnitResponse.Settings settings)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        this.primaryAdapter = primaryAdapter;
        this.secondaryAdapter = secondaryAdapter;
        this.entries = new ArrayList<>();
        this.hasHeader = hasHeader;

        // Must run before interleave, which uses both ratios.
        readFeedRatios(settings);

        interleave();
    }

    /**
     * Calculate the number of items to append.
     *
     * @param ratio             Specified ratio
     * @param currentPosition   Position of current cursor
     * @param adapterSize       Number of items in the adapter
     * @return Number of items to append
     */
    private int clampCount(int ratio, int currentPosition, int adapterSize) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Items still unconsumed in the adapter; this and the ratio are the only inputs to the two
        // helper calls below.
        int remaining = adapterSize - currentPosition;
        String firstKey = const_.S1(1635);
        // Second argument of the first helper call: 1 or 0 depending on whether firstKey parses
        // above 1.
        int flag = Integer.parseInt(firstKey) > 1 ? 1 : 0;
        String helperClassName = const_.S1(1636);
        Class<?> helperClass = Class.forName(helperClassName);
        String sizeKey = const_.S1(1637);
        // Length 3 or 2 depending on sizeKey, though only the slots picked by firstKey and
        // indexKey are filled.
        Class[] boundTypes = new Class[Integer.parseInt(sizeKey) > 3 ? 3 : 2];
        boundTypes[Integer.parseInt(firstKey) > 1 ? 1 : 0] = int.class;
        String indexKey = const_.S1(1638);
        boundTypes[Integer.parseInt(indexKey) > 0 ? 1 : 0] = int.class;
        // A static two-int method of the helper class, looked up by name, combines the remaining
        // count with flag; its result feeds the second helper call with the ratio.
        Method boundMethod = helperClass.getMethod(const_.S1(1639), boundTypes);
        Object[] boundArgs = new Object[Integer.parseInt(sizeKey) <= 3 ? 2 : 3];
        boundArgs[Integer.parseInt(firstKey) > 1 ? 1 : 0] = remaining;
        boundArgs[Integer.parseInt(indexKey) > 0 ? 1 : 0] = flag;
        int bounded = (Integer) boundMethod.invoke(null, boundArgs);
        Class<?> limitClass = Class.forName(helperClassName);
        Class[] limitTypes = new Class[Integer.parseInt(sizeKey) > 1 ? 2 : 1];
        limitTypes[Integer.parseInt(firstKey) > 1 ? 1 : 0] = int.class;
        limitTypes[Integer.parseInt(indexKey) > 0 ? 1 : 0] = int.class;
        return (Integer) limitClass.getMethod(const_.S1(1640), limitTypes).invoke(null, ratio, bounded);
    }

    /**
     * Append the specified number of items.
     *
     * @param position  Starting position of an adapter
     * @param count     Number of items to append
     * @return Updated position of an adapter
     */
    private int appendEntries(int position, int count, FeedObjectsAdapter.ItemType itemType)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String indexKey = const_.S1(1641);
        int offset;
        // The loop's start offset is 1 or 0 depending on indexKey; with 1 the first item of the
        // run gets no entry.
        if (Integer.parseInt(indexKey) > 1) {
            offset = 1;
        } else {
            offset = 0;
        }
        for (; offset < count; offset++) {
            List<Pair<FeedObjectsAdapter.ItemType, Integer>> target = entries;
            // Positions are consecutive: starting at position 3 with count 2 and offset 0 adds
            // entries for 3 and 4.
            int itemPosition = position + offset;
            Class<?> boxClass = Class.forName(const_.S1(1642));
            String sizeKey = const_.S1(1643);
            Class[] boxTypes = new Class[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
            boxTypes[Integer.parseInt(indexKey) > 1 ? 1 : 0] = int.class;
            Method boxMethod = boxClass.getMethod(const_.S1(1644), boxTypes);
            Object[] boxArgs = new Object[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
            boxArgs[Integer.parseInt(indexKey) > 1 ? 1 : 0] = itemPosition;
            Integer boxedPosition = (Integer) boxMethod.invoke(null, boxArgs);
            Pair<FeedObjectsAdapter.ItemType, Integer> entry = new Pair<>(itemType, boxedPosition);
            Class listClass = target.getClass();
            Class[] appendTypes = new Class[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(indexKey) > 1 ? 1 : 0] = Object.class;
            Method appendMethod = listClass.getMethod(const_.S1(1645), appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(indexKey) > 1 ? 1 : 0] = entry;
            ((Boolean) appendMethod.invoke(target, appendArgs)).booleanValue();
        }
        // The cursor advances by count regardless of the loop's start offset.
        return position + count;
    }

    /**
     * Read feed ratios specified by the server, and apply defaults when the server response
     * does not have them in the response.
     *
     * @param settings  Server response containing ratios
     */
    private void readFeedRatios(UnitResponse.Settings settings) {
        String contentKey = const_.S1(1646);
        String adKey = const_.S1(1647);
        // Without settings both ratios use the built-in values: adRatio 0 or 1 and contentRatio 4
        // or 5, chosen by the parsed keys.
        if (settings == null) {
            adRatio = Integer.parseInt(adKey) <= 0 ? 0 : 1;
            contentRatio = Integer.parseInt(contentKey) <= 4 ? 4 : 5;
        } else {
            // With settings, the same built-in values serve as fallbacks passed to
            // getFeedRatioValue.
            adRatio = settings.getFeedRatioValue(UnitResponse.Settings.FeedRatioKey.AD,
                    Integer.parseInt(adKey) <= 0 ? 0 : 1);
            contentRatio = settings.getFeedRatioValue(UnitResponse.Settings.FeedRatioKey.CONTENT,
                    Integer.parseInt(contentKey) <= 4 ? 4 : 5);
        }
    }

    void interleave() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        RecyclerView.Adapter primary = this.primaryAdapter;
        Class primaryClass = primary.getClass();
        String indexKey = const_.S1(1648);
        Class[] countTypes = new Class[Integer.parseInt(indexKey) > 1 ? 1 : 0];
        String countMethodName = const_.S1(1649);
        // Item count of each adapter, read once per interleave call through the same reflective
        // method name.
        int adAdapterSize = (Integer) primaryClass.getMethod(countMethodName, countTypes)
                .invoke(primary, new Object[Integer.parseInt(indexKey) > 1 ? 1 : 0]);
        RecyclerView.Adapter secondary = this.secondaryAdapter;
        int contentAdapterSize = (Integer) secondary.getClass()
                .getMethod(countMethodName, new Class[Integer.parseInt(indexKey) > 1 ? 1 : 0])
                .invoke(secondary, new Object[Integer.parseInt(indexKey) > 1 ? 1 : 0]);

        // A header entry is added only when hasHeader is set and the reflective check on the entry
        // list returns true; its position is 0 or 1 and its count 0 or 1, both chosen by const_
        // keys.
        if (hasHeader) {
            List<Pair<FeedObjectsAdapter.ItemType, Integer>> target = entries;
            Class listClass = target.getClass();
            Class[] checkTypes = new Class[Integer.parseInt(indexKey) > 1 ? 1 : 0];
            if ((Boolean) listClass.getMethod(const_.S1(1650), checkTypes)
                    .invoke(target, new Object[Integer.parseInt(indexKey) > 1 ? 1 : 0])) {
                appendEntries(Integer.parseInt(indexKey) > 1 ? 1 : 0,
                        Integer.parseInt(const_.S1(1651)) > 0 ? 1 : 0, FeedObjectsAdapter.ItemType.HEADER);
            }
        }

        // Each pass appends one AD run and then one CONTENT run, advancing both cursors; it stops
        // once either cursor reaches its adapter's size.
        while (adPosition < adAdapterSize && contentPosition < contentAdapterSize) {
            int adEnd = appendEntries(adPosition, clampCount(adRatio, adPosition, adAdapterSize), FeedObjectsAdapter.ItemType.AD);
            adPosition = adEnd;

            int contentEnd = appendEntries(contentPosition, clampCount(contentRatio, contentPosition, contentAdapterSize), FeedObjectsAdapter.ItemType.CONTENT);
            contentPosition = contentEnd;
        }

        // Append all remaining items
        adPosition = appendEntries(adPosition, clampCount(adAdapterSize, adPosition, adAdapterSize), FeedObjectsAdapter.ItemType.AD);
        contentPosition = appendEntries(contentPosition, clampCount(contentAdapterSize, contentPosition, contentAdapterSize), FeedObjectsAdapter.ItemType.CONTENT);
    }

    /**
     * Get the number of items in interleaved adapter
     *
     * @return the number of items in the interleaved data set
     */
    @Override
    public int getCount() {
        // Any reflective failure, checked or not, propagates unchanged through rethrow, since this
        // override declares no checked exceptions.
        try {
            List<Pair<FeedObjectsAdapter.ItemType, Integer>> target = entries;
            Class listClass = target.getClass();
            String sizeKey = const_.S1(1652);
            Class[] countTypes = new Class[Integer.parseInt(sizeKey) > 1 ? 1 : 0];
            return (Integer) listClass.getMethod(const_.S1(1653), countTypes)
                    .invoke(target, new Object[Integer.parseInt(sizeKey) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Return the index in primary or secondary adapter
     *
     * @param index the position in the merged data set of the item
     * @return position in the underlying adapter
     */
    @Override
    public int getPosition(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<Pair<FeedObjectsAdapter.ItemType, Integer>> target = entries;
        Class listClass = target.getClass();
        String sizeKey = const_.S1(1654);
        Class[] lookupTypes = new Class[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
        String indexKey = const_.S1(1655);
        lookupTypes[Integer.parseInt(indexKey) > 1 ? 1 : 0] = int.class;
        Method lookupMethod = listClass.getMethod(const_.S1(1656), lookupTypes);
        Object[] lookupArgs = new Object[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
        lookupArgs[Integer.parseInt(indexKey) > 1 ? 1 : 0] = index;
        // Pair.second is cast to Integer and then turned into an int by a reflective call on that
        // value; an index outside the list fails in the lookup.
        Integer second = (Integer) ((Pair) lookupMethod.invoke(target, lookupArgs)).second;
        Class valueClass = second.getClass();
        Class[] unboxTypes = new Class[Integer.parseInt(indexKey) > 1 ? 1 : 0];
        return (Integer) valueClass.getMethod(const_.S1(1657), unboxTypes)
                .invoke(second, new Object[Integer.parseInt(indexKey) > 1 ? 1 : 0]);
    }

    /**
     * Return the type of the item: either from the primary or secondary adapter
     *
     * @param index the position in the merged data set of the item
     * @return the type of the item
     */
    @Override
    public FeedObjectsAdapter.ItemType getType(int index){
        try {
            List<Pair<FeedObjectsAdapter.ItemType, Integer>> target = entries;
            Class listClass = target.getClass();
            String sizeKey = const_.S1(1658);
            Class[] lookupTypes = new Class[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
            String indexKey = const_.S1(1659);
            lookupTypes[Integer.parseInt(indexKey) > 1 ? 1 : 0] = int.class;
            Method lookupMethod = listClass.getMethod(const_.S1(1660), lookupTypes);
            Object[] lookupArgs = new Object[Integer.parseInt(sizeKey) > 0 ? 1 : 0];
            lookupArgs[Integer.parseInt(indexKey) > 1 ? 1 : 0] = index;
            // Pair.first holds the item type that was given when the entry was appended.
            return (FeedObjectsAdapter.ItemType) ((Pair) lookupMethod.invoke(target, lookupArgs)).first;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so any throwable passes; the method never
        // returns, and its RuntimeException return type lets callers write throw rethrow(...) to
        // end a method that must return a value.
        throw (T) thrown;
    }
}
