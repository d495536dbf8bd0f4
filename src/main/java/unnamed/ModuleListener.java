/*
 * Owns one ResultTaskImpl, created with the listener, and exposes it as a ResultTask. The set and
 * trySet methods forward unchanged to that task; how repeated completion is handled is up to
 * ResultTaskImpl.
 */
package unnamed;

public final class ModuleListener<ResultT> {
   public final ResultTaskImpl<ResultT> task = new ResultTaskImpl<>();

   public final ResultTask<ResultT> getTask() {
      return this.task;
   }

   public final void setException(Exception exception) {
      this.task.setException(exception);
   }

   public final void setResult(ResultT result) {
      this.task.setResult(result);
   }

   public final void trySetException(Exception exception) {
      this.task.trySetException(exception);
   }

   public final void trySetResult(ResultT result) {
      this.task.trySetResult(result);
   }
}
