/*
 * Adapts a scan engine to the library service. Requests for rooting checks, engine updates and
 * scans go out to the engine helper, and engine events come back through the observer methods,
 * which turn them into callback calls or result bundles sent through the service. One scan runs at
 * a time: startScan sets the scanning flag and records the scan type and detail setting, and the
 * first completion event clears the flag and uses those recorded values to choose the callback
 * mode, the result category and the bundle. Directory and package requests made while a scan runs
 * are queued, and dispatchPending replays them one at a time after a result has been reported.
 * registerObserver hands this object to the engine as its observer.
 */
package net.melvivio.d3o.library;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

import unnamed.StringCipher;

public class EngineBridge implements EngineResultObserver {
    public final DroidXLibraryService service;

    /**
     * Set only by the constructor, and left null unless mode 1 was passed.
     */
    private IEngineHelper engine = null;
    /**
     * Stays at its default of 1, because the constructor assigns it only in the mode 1 case.
     */
    private int mode = 1;

    private Context context;
    private String packageName;

    /**
     * Type of the current or last scan. startScan overwrites it only when no scan is running, so a
     * queued request does not change it until that request starts.
     */
    private int scanType = 17;
    /**
     * Guards startScan against overlapping scans. The first completion event clears it, and
     * completion events that arrive while it is false are ignored.
     */
    private boolean scanning = false;
    /**
     * Detail setting of the current scan. It selects callback mode 3, and for an empty result it
     * chooses between the detail callback plus the queue and finishing the scan.
     */
    private boolean detailed = false;

    /**
     * Each entry holds the scan type under DX_QUEUE_TYPE and the target path under DX_QUEUE_FILE
     * for type 65 or DX_QUEUE_PACKAGE for type 64.
     */
    private LinkedBlockingQueue<HashMap<String, Object>> pendingQueue = new LinkedBlockingQueue<HashMap<String, Object>>();

    // holds the last progress total, or the error code of a failed scan
    private int errorCode = 0;

    /**
     * The package name is read once here, and getPackagename serves it later.
     */
    public EngineBridge(DroidXLibraryService service, Context context, int mode) {
        this.service = service;
        this.context = context;
        packageName = service.getPackageName();

        switch (mode) {
            case 1:{
                engine = new BEngineHelper();
                this.mode = mode;
                break;
            }
        }
    }

    @Override
    public void startEngineAction(int action) {

    }

    public void startRootingCheck() {
        engine.checkRooting();
    }

    public void startRootingCheckEx() {
        engine.checkRootingEx();
    }

    public void updateEngine() {
        engine.updateEngine();
    }

    @Override
    public String getPackagename() {
        // Falls back to a fixed decoded value when the service returned no package name.
        return packageName == null ? StringCipher.decrypt(-65918408, 1798885853, new byte[]{}) : packageName;
    }

    public void registerObserver() {
        engine.registerObserver(context, this);
    }

    /**
     * Types 17, 18, 19, 65 and 64 map to the installed-package, all-file, path, directory and
     * single-package scans. An unlisted type such as 21 still sets the flag and records the type,
     * but it calls no engine method.
     */
    public void startScan(int scanType, String path, boolean detailed) {
        if (!scanning) {
            scanning = true;
            this.scanType = scanType;
            this.detailed = detailed;

            switch (scanType) {
                case 17: {
                    engine.scanInstalledPackages(true);
                    break;
                }
                case 18: {
                    engine.scanAllFiles();
                    break;
                }
                case 19: {
                    // Type 19 accepts either kind of path. A directory goes to the directory scan,
                    // and anything else, including a path that does not exist, goes to the
                    // single-file scan.
                    File file = new File(path);

                    if (file.isDirectory()) {
                        engine.scanOneDirectory(path);
                    } else {
                        DXLog.LOGD(StringDecoder.decodeString(StringCipher.decrypt(new byte[]{}, 243064769, -1116516449)), StringDecoder.decodeString(StringCipher.decrypt(2102310073, new byte[]{}, -180610801, 113604006)) + path);
                        engine.scanOneFile(path);
                    }

                    break;
                }
                case 65: {
                    engine.scanOneDirectory(path);
                    break;
                }
                case 64: {
                    engine.scanOnePackage(path, true);
                    break;
                }
            }
        } else {
            // a scan is running: queue the request for later
            HashMap<String, Object> data = new HashMap<String, Object>();

            data.put(Constants.DX_QUEUE_TYPE, scanType);

            // Only types 65 and 64 are queued, so a request of any other type made during a scan
            // is dropped.
            switch (scanType) {
                case 65: {
                    data.put(Constants.DX_QUEUE_FILE, path);

                    pendingQueue.offer(data);

                    break;
                }
                case 64: {

                    data.put(Constants.DX_QUEUE_PACKAGE, path);

                    pendingQueue.offer(data);

                    break;
                }
            }
        }
    }

    /**
     * Stores the results of one category. In default-remove-dialog mode it also reports directly
     * when nothing was stored or the engine signalled an error. It returns false on every path, so
     * callers always go on to their own reporting.
     */
    public boolean handleScanResults(List<ScanResult> results, int category) {
        int errCode = 0;
        boolean found = false;

        GlobalValues.initMalwareStore(1);
        GlobalValues.initMalwareStore(2);
        GlobalValues.initMalwareStore(3);

        Iterator<ScanResult> iterator = results.iterator();
        while (iterator.hasNext()) {
            ScanResult res = iterator.next();
            // A negative type marks an engine error. Its value becomes the error code and the loop
            // stops, so results after it are not stored.
            if (res.getType() <= -1) {
                errCode = res.getType();
                found = true;
                break;
            }

            // Result code 1 is stored either way, but codes of 2 or above are stored only while
            // PUA search is on.
            if (!GlobalValues.getPUASearch() && res.getResultCode() >= 2) {
                continue;
            }

            GlobalValues.setMalwareStore(res, category);
        }

        if (GlobalValues.isbDefaultRemoveDialogMode()) {
            // Reports only for an empty category or an error; otherwise the caller's bundle
            // carries the findings.
            if (GlobalValues.getMalwareStore(category).keySet().size() == 0 || found) {
                if (DroidXLibraryService.getCallback(service) != null) {
                    // Mode 1 reports the error code (0 when there is none) to the malware callback
                    // and stops. Mode 2 reports to the real-time callback and, like mode 3, moves
                    // on to the next queued request. Other modes report nothing.
                    switch (DroidXLibraryService.getCallbackMode(service)) {
                        case 1: {
                            DroidXLibraryService.getCallback(service).callbackMalware(errCode);
                            return false;
                        }
                        case 2: {
                            DroidXLibraryService.getCallback(service).callbackRealTimeMalware(errCode);
                        }
                        // falls through: real-time results also continue with the queue
                        case 3: {
                            dispatchPending();
                        }
                        default:
                            return false;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Takes at most one queued request and restarts it through the service's engine bridge with
     * detail off. The scanning flag must already be cleared, or startScan would put the request
     * back at the tail of the queue.
     */
    public void dispatchPending() {
        if (pendingQueue.peek() != null) {
            HashMap<String, Object> data = pendingQueue.poll();

            if (data != null) {
                int scanType = (Integer) data.get(Constants.DX_QUEUE_TYPE);

                String target = null;

                switch (scanType) {
                    case 65: {
                        target = (String) data.get(Constants.DX_QUEUE_FILE);
                        break;
                    }
                    case 64: {
                        target = (String) data.get(Constants.DX_QUEUE_PACKAGE);
                        break;
                    }
                    // Entries hold only 64 or 65, since startScan queues nothing else; the default
                    // keeps an unknown type away from the casts.
                    default:
                        return;
                }

                DroidXLibraryService.getEngineBridge(service).startScan(scanType, target, false);
            }
        }
    }

    public void stopEngine() {
        engine.actionStop();
        engine.removeObserver(this);
    }

    @Override
    public void onInitializeComplete(int code) {
        // Passes the engine's initialization code straight to the service's init callback.
        service.initCallback.onResult(code);
    }

    @Override
    public void onMeasureEngineUpdateFilesize(int current, int total)
            throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        // Nothing is reported while total is 0 or negative. Otherwise the callback receives
        // current and total joined by a decoded separator into one string.
        if (DroidXLibraryService.getCallback(service) != null && total > 0) {
            DroidXLibraryService.getCallback(service).measureUpdateEngine((current+StringDecoder.decodeString(StringCipher.decrypt(1436788529, 1883318902,
                    new byte[]{}, 1965380056))+total));
        }
    }

    @Override
    public void onProgressVirusScan(int start, int end, String path) {
        if (DroidXLibraryService.getCallback(service) != null) {

            // Without a positive total the progress reads 100. Integer division rounds down, so
            // start 45 of end 200 gives 4500 / 200 = 22, and a start past the end is capped at
            // 100.
            int progress = 100;

            if (end > 0) {
                errorCode = end;
                progress = start * 100 / end;
                progress = progress > 100 ? 100 : progress;
            }

            // Type 21 scans still record the total in errorCode, but they send no progress to the
            // callback.
            if(scanType == 21) return;

            DroidXLibraryService.getCallback(service).updateProgress(progress, path);
        }
    }

    @Override
    public void onReceiveExtraIntArrayValue(int infoId, String info, int[] lParam) {

    }

    @Override
    public void onRootingCheckComplete(List<RootingResult> results) {
        // 4 means nothing found; lower values are more severe
        int rootingResult = 4;
        // Reduces all findings to the most severe level. A matched description can only lower the
        // result, and a negative type overrides it, with a later negative type replacing an
        // earlier one. For example, a first-description finding with the checked suffix gives 1,
        // and a later second-description finding keeps 1 because 2 is not lower.
        for (RootingResult result : results) {
            if (result.getType() < 0) {
                rootingResult = result.getType();
                continue;
            }

            String description = result.getDescription();
            if (description.equals(StringDecoder.decodeString(StringCipher.decrypt(570635844, 2119201011, 785770029, 718315734, new byte[]{})))) {
                String path = result.getPath();

                // Under the first description, a path with the checked suffix ranks 1 and any
                // other path ranks 3.
                if (path.endsWith(StringDecoder.decodeString(StringCipher.decrypt(new byte[]{}, 741728895, -1412302322, -1645893894, -1325523936)))) {
                    if (rootingResult > 1) {
                        rootingResult = 1;
                    }
                } else if (rootingResult > 3) {
                    rootingResult = 3;
                }
            } else if (description.equals(StringDecoder.decodeString(StringCipher.decrypt(1687502390, -276161305, new byte[]{}, -1850060111)))) {
                if (rootingResult > 2) {
                    rootingResult = 2;
                }
            } else if (description.equals(StringDecoder.decodeString(StringCipher.decrypt(918940800, 703728847, 1152492298, new byte[]{})))
                    || description.equals(StringDecoder.decodeString(StringCipher.decrypt(1524328542, -1280249969, new byte[]{}, 221685475)))) {
                if (rootingResult > 3) {
                    rootingResult = 3;
                }
            }
        }

        // The untouched start value is reported as 0.
        if (rootingResult == 4) {
            rootingResult = 0;
        }

        if (DroidXLibraryService.getCallback(service) != null) {
            DroidXLibraryService.getCallback(service).callbackRoot(rootingResult);
        }
    }

    @Override
    public void onRootingScanComplete(List<RootingResult> results) {

        // Only the first result's type is reported, and a null or empty list reports 0.
        int rootingResult = 0;


        if (results != null && results.isEmpty() == false) {
            DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decrypt(1564907002, -895105604, 373065953, new byte[]{}, -1751117957)) + results.size());

            rootingResult = results.get(0).getType();
        } else {
            DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decrypt(new byte[]{}, 1445380336, -1391808579)));
        }

        if (DroidXLibraryService.getCallback(service) != null) {
            DroidXLibraryService.getCallback(service).callbackRoot(rootingResult);
        }
    }

    @Override
    public void onScanComplete(List<ScanResult> results) {
        // Only the first completion after startScan is handled. Clearing the flag first also lets
        // dispatchPending start a queued request instead of queueing it again.
        if (scanning) {
            scanning = false;

            // Treats a missing list as no findings, so the size checks below need no null test.
            if (results == null) {
                results = new ArrayList<ScanResult>();
            }

            // Outside default-remove-dialog mode, findings are only stored, because
            // handleScanResults skips its callbacks there. A single action-80 bundle then reports
            // the scan.
            if (!GlobalValues.isbDefaultRemoveDialogMode()) {
                if (detailed) {
                    DroidXLibraryService.setCallbackMode(service, 3);
                } else {
                    // The mode set here is read later, when the findings are handled.
                    switch (scanType) {
                        case 21: {
                            DroidXLibraryService.setCallbackMode(service, 4);
                            break;
                        }
                        default: {
                            DroidXLibraryService.setCallbackMode(service, 1);
                        }
                    }
                }

                // Categories are 1 for types 21 and 17, 2 for 18 and 19, and 4 for 65. Type 64 and
                // other types store nothing here.
                switch (scanType) {
                    case 21:
                    case 17: {
                        if (handleScanResults(results, 1)) {
                            return;
                        }
                        break;
                    }
                    case 18:
                    case 19: {
                        if (handleScanResults(results, 2)) {
                            return;
                        }
                        break;
                    }
                    case 65: {
                        if (handleScanResults(results, 4)) {
                            return;
                        }
                        break;
                    }
                }

                // Equal to scanType != 65, since every listed type already differs from 65, so it
                // is true for all types except 65.
                boolean tempDefault = scanType == 17 ||
                		scanType == 21 || scanType == 18 || scanType == 19 || scanType != 65;

                    // A single negative result overrides errorCode, which otherwise still holds
                    // the last progress total.
                    if (results.size() == 1) {
                        ScanResult res = results.get(0);

                        if (res.getType() <= -1) {
                            errorCode = res.getType();
                        }
                    }

                    // The type and error-code keys come from decoded strings, while the action and
                    // remove-type keys come from Constants.
                    Bundle bundle = new Bundle();
                    String errorKey = StringCipher.decrypt(544345313, -751863513, 201427799, new byte[]{});
                    String typeKey = StringCipher.decrypt(1198487552, 1106480137, new byte[]{});
                    bundle.putInt(Constants.DX_ACTION, 80);
                    bundle.putInt(StringDecoder.decodeString(typeKey), scanType);
                    bundle.putInt(StringDecoder.decodeString(errorKey), errorCode);
                    bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, tempDefault);
                    DroidXLibraryService.sendResult(service, bundle);
            } else {
                // In default-remove-dialog mode, an empty scan reports 0 at once. Findings are
                // stored and then followed by a bundle: action 32 for type 17, and 33 for types
                // 18, 65 and 19.
                switch (scanType) {
                    case 17: {
                        if (results.size() > 0) {
                            if (detailed) {
                                DroidXLibraryService.setCallbackMode(service, 3);
                            } else {
                                DroidXLibraryService.setCallbackMode(service, 1);
                            }

                            if (handleScanResults(results, 1)) {
                                return;
                            }

                            Bundle bundle = new Bundle();
                            bundle.putInt(Constants.DX_ACTION, 32);
                            bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true);
                            DroidXLibraryService.sendResult(service, bundle);
                        } else {
                            // A detailed scan reports through the detail callback and keeps
                            // processing the queue. A plain scan reports 0 and tells the service
                            // to finish.
                            if (DroidXLibraryService.getCallback(service) != null) {
                                if (detailed) {
                                    DroidXLibraryService.getCallback(service).callbackDetailMalware(0);
                                    dispatchPending();
                                } else {
                                    DroidXLibraryService.getCallback(service).callbackMalware(0);
                                    DroidXLibraryService.finishScan(service);
                                }
                            }
                        }
                        break;
                    }
                    case 18: {
                        if (results.size() > 0) {
                            if (detailed) {
                                DroidXLibraryService.setCallbackMode(service, 3);
                            } else {
                                DroidXLibraryService.setCallbackMode(service, 1);
                            }

                            if (handleScanResults(results, 2)) {
                                return;
                            }

                            Bundle bundle = new Bundle();
                            bundle.putInt(Constants.DX_ACTION, 33);
                            bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true);
                            DroidXLibraryService.sendResult(service, bundle);
                        } else {
                            if (DroidXLibraryService.getCallback(service) != null) {
                                if (detailed) {
                                    DroidXLibraryService.getCallback(service).callbackDetailMalware(0);
                                    dispatchPending();
                                } else {
                                    DroidXLibraryService.getCallback(service).callbackMalware(0);
                                    DroidXLibraryService.finishScan(service);
                                }
                            }
                        }

                        break;
                    }
                    case 65: {
                        if (results.size() > 0) {
                            // Type 65 always uses mode 2, so handleScanResults reports to the
                            // real-time callback and goes on to the queue.
                            DroidXLibraryService.setCallbackMode(service, 2);

                            if (handleScanResults(results, 4)) {
                                return;
                            }

                            Bundle bundle = new Bundle();
                            bundle.putInt(Constants.DX_ACTION, 33);
                            bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, false);
                            DroidXLibraryService.sendResult(service, bundle);
                        } else {
                            if (DroidXLibraryService.getCallback(service) != null) {
                                DroidXLibraryService.getCallback(service).callbackRealTimeMalware(0);
                                // Reaches the queue through the service's bridge, the same way
                                // dispatchPending restarts a request.
                                DroidXLibraryService.getEngineBridge(service).dispatchPending();
                            }
                        }

                        break;
                    }
                    case 19: {
                        if (results.size() > 0) {
                            if (!GlobalValues.isbDefaultRemoveDialogMode()) {
                                DroidXLibraryService.setCallbackMode(service, 1);

                                // This path stores every type 19 result in category 2, with no PUA
                                // filter and no stop at an error result.
                                for (ScanResult res : results) {
                                    GlobalValues.setMalwareStore(res, 2);
                                }

                                Bundle bundle = new Bundle();
                                String errorKey = StringCipher.decrypt(544345313, -751863513, 201427799, new byte[]{});
                                String typeKey = StringCipher.decrypt(1198487552, 1106480137, new byte[]{});
                                bundle.putInt(Constants.DX_ACTION, 80);
                                bundle.putInt(StringDecoder.decodeString(typeKey), scanType);
                                bundle.putInt(StringDecoder.decodeString(errorKey), errorCode);
                                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true);
                                DroidXLibraryService.sendResult(service, bundle);
                            } else {
                                if (detailed) {
                                    DroidXLibraryService.setCallbackMode(service, 3);
                                } else {
                                    DroidXLibraryService.setCallbackMode(service, 1);
                                }

                                // Here type 19 uses category 4, the same category used for type
                                // 65.
                                if (handleScanResults(results, 4)) {
                                    return;
                                }

                                Bundle bundle = new Bundle();
                                bundle.putInt(Constants.DX_ACTION, 33);
                                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, false);
                                DroidXLibraryService.sendResult(service, bundle);
                            }
                        } else {
                            if (DroidXLibraryService.getCallback(service) != null) {
                                if (detailed) {
                                    DroidXLibraryService.getCallback(service).callbackDetailMalware(0);
                                    dispatchPending();
                                } else {
                                    DroidXLibraryService.getCallback(service).callbackMalware(0);
                                    DroidXLibraryService.finishScan(service);
                                }
                            }
                        }

                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onSingleScanComplete(ScanResult res) {
        if (scanning) {
            scanning = false;

            // Sends the single result as a serializable extra under action 96. The remove-type
            // flag is set only for type 64 (false) and type 19 (true); other types carry none.
            Bundle bundle = new Bundle();
            bundle.putInt(Constants.DX_ACTION, 96);
            bundle.putInt(Constants.DX_SCAN_TYPE, scanType);
            if (scanType == 64) {
                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, false);
            } else if(scanType == 19) {
                bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true);
            }
            bundle.putSerializable(Constants.DX_SCAN_RESULT, res);
            DroidXLibraryService.sendResult(service, bundle);
        }
    }

    @Override
    public void onUpdateComplete(int result) {
        // Only engine result 2 counts as success and is sent as 1; every other value is sent as 0.
        boolean success = result == 2;

        Bundle bundle = new Bundle();
        bundle.putInt(Constants.DX_ACTION, 4);
        bundle.putInt(Constants.DX_ENGINE_UPDATE, success ? 1 : 0);
        DroidXLibraryService.sendResult(service, bundle);
    }
}
