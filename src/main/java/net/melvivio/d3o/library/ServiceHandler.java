/*
 * Dispatches messages whose data bundle carries an action code, and turns each code into calls on
 * the service the handler points to, its engine and its callback. Scan and root-check actions
 * first look at the policy. If the policy is expired, they answer the callback with fixed results
 * instead of starting the engine. Removal results report a count from one of the numbered malware
 * stores, and the scan mode decides what follows. The update flow runs across three codes: 2 marks
 * the service as updating and loads the policy, 3 decides between updating the engine and
 * reporting, and 4 reports the final result and clears the flag. Actions 0, 1 and 8 end by
 * starting an IntroLoadTask.
 */
package net.melvivio.d3o.library;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Policy;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

import unnamed.StringCipher;

public class ServiceHandler extends Handler
{
	/**
	 * Held weakly, so a queued message does not keep the service alive; once the service is
	 * collected, every later message is dropped.
	 */
	public WeakReference<DroidXLibraryService> serviceRef = null;
	public ServiceHandler(DroidXLibraryService service)
	{
		serviceRef = new WeakReference<DroidXLibraryService>(service);
	}
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);

		Bundle resultBundle = msg.getData();
		// Resolved once per message; all branches below use this local, so the service cannot
		// disappear partway through handling.
		DroidXLibraryService service = serviceRef.get();
		if(service == null)
		{
			return ;
		}
		// Bundle.getInt returns 0 for a missing key, so a message without an action code falls
		// into case 0 and runs receiverInit.
		int actionCode = resultBundle.getInt(Constants.DX_ACTION);
		// Actions 0, 1 and 8 pass their result on to the intro load task
		boolean setUpCompleted = false;
		switch (actionCode)
		{
			case 0:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes8(new byte[]{}, -450158940, 1831538651, -2090058212, 795468963)));
				service.receiverInit();
				setUpCompleted = true;
				break;
			}
			case 1:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes6(-1073942137, -2033789946, new byte[]{}, 573614563, 1944855606)));
				// Stores 1, 2 and 3 are reset here; store 4 is reset only when action 65 starts
				// its scan.
				GlobalValues.initMalwareStore(1);
				GlobalValues.initMalwareStore(2);
				GlobalValues.initMalwareStore(3);
				setUpCompleted = true;
				break;
			}
			case 16:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes6(13926720, -1669188412, new byte[]{}, 1614372955, 64088222)));
				// The engine is reached only when there is no policy or the policy has not
				// expired; an expired policy answers the callback with 0 instead.
				if(DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired() )
				{
					if(DroidXLibraryService.getCallback(service) != null )
					{
						DroidXLibraryService.getCallback(service).callbackRoot(0);
					}
				}
				else
				{
					DroidXLibraryService.getEngine(service).startRootingCheck();
				}
				break;
			}
			case 8:
				setUpCompleted = true;
				break ;
			case 17:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes8(new byte[]{}, 334937541, -1561363627, -895492603, 336714174)));
				if(DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired() )
				{
					if(DroidXLibraryService.getCallback(service) != null )
					{
						// Progress is pushed to 100 before the empty result, so a listener sees
						// the scan as finished even though the engine never ran.
						DroidXLibraryService.getCallback(service).updateProgress(100,StringCipher.decryptBytes5(595854011, 175441392, -371351234, new byte[0]));
						// With the default remove-dialog mode, the callback gets a count of 0;
						// otherwise it gets a result of 1, 1 and an empty map.
						if(GlobalValues.isbDefaultRemoveDialogMode())
						{
							DroidXLibraryService.getCallback(service).callbackMalware(0);
						}
						else
						{
							DroidXLibraryService.getCallback(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
						}
					}
				}
				else
				{
					// Passes the action code itself as the scan kind, with no target path.
					DroidXLibraryService.getEngine(service).startScan(actionCode, null, false);
				}
				break;
			}
			case 18:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[]{}, 2029970392, -1836816668)));
				if(DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired())
				{
					if(DroidXLibraryService.getCallback(service) != null )
					{
						DroidXLibraryService.getCallback(service).updateProgress(100,StringCipher.decryptBytes5(595854011, 175441392, -371351234, new byte[0]));
						if(GlobalValues.isbDefaultRemoveDialogMode())
						{
							DroidXLibraryService.getCallback(service).callbackMalware(0);
						}
						else
						{
							DroidXLibraryService.getCallback(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
						}
					}
				}
				else
				{
					DroidXLibraryService.getEngine(service).startScan(actionCode, null, false);
				}
				break;
			}
			case 19:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[]{}, 1810815503, 805096963)));
				if(DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired())
				{
					if(DroidXLibraryService.getCallback(service) != null )
					{
						// Unlike 17 and 18, no progress update is sent before the empty result.
						if(GlobalValues.isbDefaultRemoveDialogMode())
						{
							DroidXLibraryService.getCallback(service).callbackMalware(0);
						}
						else
						{
							DroidXLibraryService.getCallback(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
						}
					}
				}
				else
				{
					// getString returns null if the bundle has no path, and that null is passed
					// straight to startScan.
					String Path = resultBundle.getString(Constants.DX_FILE_PATH);
					// Store 3 is reset before the scan, so results from an earlier scan do not add
					// to this one.
					GlobalValues.initMalwareStore(3);
					DroidXLibraryService.getEngine(service).startScan(actionCode, Path, false);
				}
				break;
			}
			case 65:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes8(new byte[]{}, 38745282, 222315541, 1036574510, -781413809)));
				if(DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired())
				{
					if(DroidXLibraryService.getCallback(service) != null )
					{
						if(GlobalValues.isbDefaultRemoveDialogMode())
						{
							DroidXLibraryService.getCallback(service).callbackMalware(0);
						}
						else
						{
							DroidXLibraryService.getCallback(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
						}
					}
				}
				else
				{
					String Path = resultBundle.getString(Constants.DX_FILE_PATH);
					// This action resets store 4 instead of store 3, which keeps its results apart
					// from actions 19 and 64.
					GlobalValues.initMalwareStore(4);
					DroidXLibraryService.getEngine(service).startScan(actionCode, Path, false);
				}
				break;
			}
			case 64:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes6(-851795920, 440207984, new byte[]{}, -1698921838, 1940016029)));
				if(DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired())
				{
					if(DroidXLibraryService.getCallback(service) != null )
					{
						if(GlobalValues.isbDefaultRemoveDialogMode())
						{
							DroidXLibraryService.getCallback(service).callbackMalware(0);
						}
						else
						{
							DroidXLibraryService.getCallback(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
						}
					}
				}
				else
				{
					String packageName = resultBundle.getString(Constants.DX_PACKAGE_NAME);
					// With a package name, the target is that name after a string replacement;
					// without one, it is a fixed string.
					String target = packageName != null
							? packageName.replace(StringDecoder.decodeString(StringCipher.decryptBytes8(new byte[]{}, -377960800, 1359395153, 2065887183, 655782111)), StringCipher.decryptBytes5(595854011, 175441392, -371351234, new byte[0]))
							: StringDecoder.decodeString(StringCipher.decryptBytes3(-885344710, 1258844724, new byte[]{}));
					GlobalValues.initMalwareStore(3);
					DroidXLibraryService.getEngine(service).startScan(actionCode, target, false);
				}
				break;
			}
			case 49:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes9(87984881, new byte[]{}, -1003417392, -1794067394, -2107995489)));
				// true selects store 2 and false selects store 4 for the count; action 48 uses
				// stores 1 and 3 for the same flag.
				boolean removeWaitingQueue = resultBundle.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE);
				int malwarecount = ((removeWaitingQueue)? GlobalValues.getMalwareStore(2) : GlobalValues.getMalwareStore(4)).size();
				// With no callback, neither finishScan nor dispatchPending runs, and the result
				// for this message goes no further.
				if(DroidXLibraryService.getCallback(service) != null )
				{
					// Mode 1 reports and finishes the scan, mode 2 reports as real-time and then
					// dispatches pending work, and mode 3 only dispatches; any other mode does
					// nothing.
					switch(DroidXLibraryService.getScanMode(service))
					{
						case 1 :
							DroidXLibraryService.getCallback(service).callbackMalware(malwarecount);
							DroidXLibraryService.finishScan(service);
							break;
						case 2 :
							DroidXLibraryService.getCallback(service).callbackRealTimeMalware(malwarecount);
							DroidXLibraryService.getEngine(service).dispatchPending();
							break;
						case 3 :
							DroidXLibraryService.getEngine(service).dispatchPending();
							break;
					}
				}
				break;
			}
			case 48:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes3(214858486, 337084779, new byte[]{})));
				boolean removeWaitingQueue = resultBundle.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE);
				int malwarecount = 0;
				if (removeWaitingQueue) {
					malwarecount = GlobalValues.getMalwareStore(1).size();
				} else {
					malwarecount = GlobalValues.getMalwareStore(3).size();
				}
				if (DroidXLibraryService.getCallback(service) != null)
				{
					switch (DroidXLibraryService.getScanMode(service))
					{
						case 1:
							DroidXLibraryService.getCallback(service).callbackMalware(malwarecount);
							DroidXLibraryService.finishScan(service);
							break;
						case 2:
							DroidXLibraryService.getCallback(service).callbackRealTimeMalware(malwarecount);
							DroidXLibraryService.getEngine(service).dispatchPending();
							break;
						case 3:
							DroidXLibraryService.getEngine(service).dispatchPending();
							break;
					}
				}
				break;
			}
			case 33:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[]{}, -430598756, 1252519107)));
				DroidXLibraryService.handlePackageEvent(service, resultBundle.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE));
				break;
			}
			case 32:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes3(-1775963465, 2027281583, new byte[]{})));
				DroidXLibraryService.handleFileEvent(service, resultBundle.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE));
				break;
			}
			case 96:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptThreeKeys(-1953086786, -736114781, new byte[]{}, -972481125)));
				// The result size is read from the DX_SCAN_TYPE key; the ScanResult is null if the
				// bundle has no serializable under DX_SCAN_RESULT.
				int scanResultSize = resultBundle.getInt(Constants.DX_SCAN_TYPE );
				ScanResult scanResult = (ScanResult) resultBundle.getSerializable(Constants.DX_SCAN_RESULT);
				DroidXLibraryService.handleRealTimeFileEvent(service, scanResultSize, resultBundle.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE), scanResult);
				break;
			}
			case 80:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes12(-1389153272, -2090128487, -1694155212, -107776090, new byte[]{})));
				// The install and uninstall counts default to 0 when their keys are missing.
				int install = resultBundle.getInt(StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[]{}, 819059430, 1610428378)));
				int uninstall = resultBundle.getInt(StringDecoder.decodeString(StringCipher.decryptBytes4(new byte[]{}, -198378066, -682161427, 1557366506)));
				DroidXLibraryService.handleInstallEvent(service, resultBundle.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE), install, uninstall);
				break;
			}
			case 26:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes12(-632889163, 891330860, 524503841, 1803635773, new byte[]{})));
				if(DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired() )
				{
					if(DroidXLibraryService.getCallback(service) != null )
					{
						DroidXLibraryService.getCallback(service).callbackRoot(0);
					}
				}
				else
				{
					// Same policy check as action 16, but it starts the extended root check.
					DroidXLibraryService.getEngine(service).startRootingCheckEx();
				}
				break;
			}
			case 2:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes3(1756377610, -367381337, new byte[]{})));
				// The updating flag is set before the policy loads; actions 3 and 4 act only while
				// it is set.
				DroidXLibraryService.setUpdating(service, true);

				// A Policy is created only when none exists, so repeated update requests reuse and
				// reload the same object.
				if (DroidXLibraryService.getPolicy(service) == null)
					DroidXLibraryService.setPolicy(service, new Policy(service));
				DroidXLibraryService.getPolicy(service).Load();

				GlobalValues.initUpdateCheck();
				break;
			}
			case 4:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptBytes12(-1674951754, -2076652993, -479753986, -1844262417, new byte[]{})));
				int updateResult = resultBundle.getInt(Constants.DX_ENGINE_UPDATE );
				// Reports only while an update is in progress, and only with a callback present;
				// without one, the flag stays set.
				if(DroidXLibraryService.isUpdating(service))
				{
					if(DroidXLibraryService.getCallback(service) != null )
					{
						// An engine failure overrides only a stored result of 0. For example,
						// stored 0 and engine 3 reports 7, while stored 5 and engine 3 reports 5.
						if(GlobalValues.getUpdateResult() == 0 && updateResult != 0)
						{
							GlobalValues.setUpdateResult(7);
						}
						DroidXLibraryService.getCallback(service).callbackUpdate(GlobalValues.getUpdateResult());
						DroidXLibraryService.setUpdating(service, false);
					}
				}
				break;
			}
			case 3:
			{
				DXLog.LOGD(DroidXLibraryService.getLogTag(), StringDecoder.decodeString(StringCipher.decryptThreeKeys(2105917271, -1803528162, new byte[]{}, 1462835263)));
				// With no policy, the result stays 0, which leads to the engine update below if an
				// update is in progress.
				int policyResult = 0;
				if(DroidXLibraryService.getPolicy(service) != null)
					policyResult = DroidXLibraryService.getPolicy(service).getPolicyResult();
				// Only positive results are stored globally; a result of -1 is not saved but still
				// goes to the callback below as -1.
				if(policyResult > 0)
					GlobalValues.setUpdateResult(policyResult);
				if(DroidXLibraryService.isUpdating(service))
				{
					// An expired policy ends the update here with the policy result, without
					// touching the engine.
					if(DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired() )
					{
						if(DroidXLibraryService.getCallback(service) != null )
						{
							DroidXLibraryService.getCallback(service).callbackUpdate(policyResult);
						}
						DroidXLibraryService.setUpdating(service, false);
					}
					else
					{
						if(policyResult == 0)
						{
							// The updating flag stays set here; action 4 is the branch that later
							// reports and clears it.
							DroidXLibraryService.getEngine(service).updateEngine();
						}
						else
						{
							if(DroidXLibraryService.getCallback(service) != null )
							{
								DroidXLibraryService.getCallback(service).callbackUpdate(policyResult);
							}
							DroidXLibraryService.setUpdating(service, false);
						}
					}
				}
				break;
			}
			default:
				break;
		}

		if(setUpCompleted)
		{
			// A missing result code counts as mode 0, and it is passed to the task together with
			// the action code that triggered setup.
			int mode = resultBundle.getInt(Constants.DX_INIT_COMPLETE_RESULT_CODE,0);
			IntroLoadTask load = new IntroLoadTask(service);
			load.execute(actionCode,mode);
		}
	}
}
