/*
 * Runnable that dismisses adHelper when it is not null, then calls handleAdClick on the same
 * handler.
 */
package unnamed;

class DismissDialogTask implements Runnable {
	final AdLinkHandler adLinkHandler;

	DismissDialogTask(AdLinkHandler adLinkHandler) {
		this.adLinkHandler = adLinkHandler;
	}

	@Override
	public void run() {
		if (adLinkHandler.adHelper != null) {
			adLinkHandler.adHelper.dismiss();
		}
		adLinkHandler.handleAdClick();
	}
}
