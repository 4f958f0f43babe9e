/*
 * Maps a ResultTask outcome to the host's action type. The result is SUCCESS only when a non-null
 * response reports success, and FAILURE otherwise or on cancel.
 */
package unnamed;

class StatusCallback implements ResultTask.TaskListener {
   final HostActivity host;

   @Override
   public void onResult(Response3 resp) {
      this.host.setActionType(((resp != null ? resp.isSuccess() : null) == Boolean.TRUE ? AdActionType.SUCCESS : AdActionType.FAILURE).getValue());
   }

   @Override
   public void onCancel() {
      this.host.setActionType(AdActionType.FAILURE.getValue());
   }

   StatusCallback(HostActivity host) {
      this.host = host;
   }
}
