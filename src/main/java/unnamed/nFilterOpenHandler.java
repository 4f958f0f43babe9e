package unnamed;

/**
 * nFilter 공개키 요청 결과를 한 번의 onResult(성공 여부)로 받는 콜백 (CardInputPresenter.requestPublicKey).
 */
public abstract class nFilterOpenHandler implements CardInputPresenter.InputCallback {

    public abstract void onResult(boolean success);

    @Override
    public void onComplete() {
        onResult(true);
    }

    @Override
    public void onError(String message) {
        onResult(false);
    }
}
