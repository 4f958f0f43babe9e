package unnamed;

/** Closes the ad dialog on the main thread when the ad needs no landing page. */
class DismissAdTask extends Thread {
    final AdLinkHandler handler;

    DismissAdTask(AdLinkHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.handler.post(new Runnable() {
            @Override
            public void run() {
                AppUiHelper.getInstance().dismissDialog(handler.adDialog);
            }
        });
    }
}
