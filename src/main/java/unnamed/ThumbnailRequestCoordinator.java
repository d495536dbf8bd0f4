/*
 * Coordinates a full request and a thumbnail request under a shared lock, tracking a state for
 * each. The two outcomes are treated differently: only the full request's success or failure is
 * forwarded to the parent coordinator, and a full success clears an unfinished thumbnail.
 * Permission checks combine the parent's answer with this coordinator's states. setRequests must
 * run before resume, pause, clear or isCancelled, because those call methods on both requests
 * without null checks.
 */
package unnamed;

/**
 * A {@link RequestCoordinator} that runs two {@link Playback} requests simultaneously, one for a
 * thumbnail and one for a full sized image.
 */
public class ThumbnailRequestCoordinator implements RequestCoordinator, Playback {
  public final Object requestLock;

  public final RequestCoordinator parentCoordinator;
  /**
   * Set true for the duration of resume. If a child's resume reentrantly calls clear on the same
   * thread, this becomes false and the full request is not resumed afterwards.
   */
  public boolean isReentrant;
  /**
   * Both states start CLEARED, so isIdle is true until resume runs.
   */
  public RequestCoordinator.State fullRequestState = RequestCoordinator.State.CLEARED;

  public RequestCoordinator.State thumbnailRequestState = RequestCoordinator.State.CLEARED;

  public volatile Playback fullRequest;
  public volatile Playback thumbnailRequest;

  public ThumbnailRequestCoordinator(Object requestLock, RequestCoordinator parentCoordinator) {
    this.requestLock = requestLock;
    this.parentCoordinator = parentCoordinator;
  }

  @Override
  public void onRequestFailed(Playback request) {
    synchronized (requestLock) {
      // Any request other than the full one is treated as the thumbnail. A thumbnail failure only
      // records FAILED and is not reported to the parent.
      if (!request.equals(fullRequest)) {
        thumbnailRequestState = RequestCoordinator.State.FAILED;
        return;
      }

      fullRequestState = State.FAILED;
      if (parentCoordinator != null) {
        parentCoordinator.onRequestFailed(this);
      }
    }
  }

  @Override
  public void onRequestSucceeded(Playback request) {
    synchronized (requestLock) {
      // Any request other than the thumbnail is treated as the full request, so a full success is
      // reported upward.
      if (request.equals(thumbnailRequest)) {
        thumbnailRequestState = RequestCoordinator.State.SUCCESS;
        return;
      }

      fullRequestState = RequestCoordinator.State.SUCCESS;
      if (parentCoordinator != null) {
        parentCoordinator.onRequestSucceeded(this);
      }

      // Once the full image has succeeded, an unfinished thumbnail is cleared. A thumbnail that
      // already completed is left alone.
      if (!thumbnailRequestState.isComplete()) {
        thumbnailRequest.clear();
      }
    }
  }

  @Override
  public boolean isCancelled() {
    synchronized (requestLock) {
      // The pair counts as cancelled when either request is cancelled.
      return thumbnailRequest.isCancelled() || fullRequest.isCancelled();
    }
  }

  @Override
  public void clear() {
    synchronized (requestLock) {
      // Both states are reset before the children are cleared, so callbacks during clearing see
      // CLEARED. The thumbnail is cleared before the full request.
      isReentrant = false;
      fullRequestState = RequestCoordinator.State.CLEARED;
      thumbnailRequestState = RequestCoordinator.State.CLEARED;
      thumbnailRequest.clear();
      fullRequest.clear();
    }
  }

  /**
   * This method is not synchronized; the volatile fields make the new requests visible to other
   * threads.
   */
  public void setRequests(Playback fullRequest, Playback thumbnailRequest) {
    this.fullRequest = fullRequest;
    this.thumbnailRequest = thumbnailRequest;
  }

  @Override
  public boolean canMerge(Playback other) {
    final boolean result;
    // Merge is checked pairwise: full with full and thumbnail with thumbnail. Null on both sides
    // counts as a match, and null on only one side does not.
    if (other instanceof ThumbnailRequestCoordinator) {
      ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
      boolean fullRequestCanMerge = fullRequest == null
          ? that.fullRequest == null : fullRequest.canMerge(that.fullRequest);
      result = fullRequestCanMerge && (thumbnailRequest == null
          ? that.thumbnailRequest == null : thumbnailRequest.canMerge(that.thumbnailRequest));
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (requestLock) {
      // Walks up through the parents, so the topmost coordinator is returned, or this one if it
      // has no parent.
      return parentCoordinator != null ? parentCoordinator.getRoot() : this;
    }
  }

  @Override
  public boolean canSetImage(Playback request) {
    synchronized (requestLock) {
      // The thumbnail may set the image only until the full request has succeeded.
      return parentCanSetImage() && (request.equals(fullRequest)
          || fullRequestState != RequestCoordinator.State.SUCCESS);
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Playback request) {
    synchronized (requestLock) {
      // Only the full request may report status changes, and only while neither request is
      // cancelled.
      return parentCanNotifyStatusChanged() && request.equals(fullRequest) && !isCancelled();
    }
  }

  @Override
  public boolean canNotifyCleared(Playback request) {
    synchronized (requestLock) {
      // Only the full request reports a clear, and not while it is paused.
      return parentCanNotifyCleared() && request.equals(fullRequest)
          && fullRequestState != RequestCoordinator.State.PAUSED;
    }
  }

  @Override
  public boolean isIdle() {
    synchronized (requestLock) {
      // Idle and running reflect only the full request's state; the thumbnail's state does not
      // affect them.
      return fullRequestState == RequestCoordinator.State.CLEARED;
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      return fullRequestState == RequestCoordinator.State.RUNNING;
    }
  }

  @Override
  public void resume(){
    synchronized (requestLock) {
      isReentrant = true;
      try {
        // The thumbnail starts only if the full request has not succeeded and the thumbnail is not
        // already running. The full request is resumed whenever it is not RUNNING, including after
        // SUCCESS.
        if (fullRequestState != State.SUCCESS && thumbnailRequestState != State.RUNNING) {
          thumbnailRequestState = State.RUNNING;
          thumbnailRequest.resume();
        }
        if (isReentrant && fullRequestState != State.RUNNING) {
          fullRequestState = State.RUNNING;
          fullRequest.resume();
        }
      } finally {
        isReentrant = false;
      }
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (requestLock) {
      // Complete means the full request succeeded; a finished thumbnail alone does not count.
      return fullRequestState == State.SUCCESS;
    }
  }

  public final boolean parentCanSetImage() {
    // Without a parent, permission is granted; otherwise the parent decides for this coordinator
    // as a whole.
    return parentCoordinator == null || parentCoordinator.canSetImage(this);
  }

  public final boolean parentCanNotifyStatusChanged() {
    return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
  }

  public final boolean parentCanNotifyCleared() {
    return parentCoordinator == null || parentCoordinator.canNotifyCleared(this);
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      // Only requests whose state is not complete are paused, so a finished request keeps its
      // final state.
      if (!thumbnailRequestState.isComplete()) {
        thumbnailRequestState = State.PAUSED;
        thumbnailRequest.pause();
      }
      if (!fullRequestState.isComplete()) {
        fullRequestState = State.PAUSED;
        fullRequest.pause();
      }
    }
  }
}
