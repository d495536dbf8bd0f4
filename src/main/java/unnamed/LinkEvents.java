package unnamed;

/**
 * Events of the terms dialog: its link was clicked, or the dialog was closed.
 */
public final class LinkEvents {

    private LinkEvents() {
    }

    /**
     * Neither event carries data, so each exists once as INSTANCE behind a private constructor.
     */
    public static final class LinkClick extends Event2 {
        public static final LinkClick INSTANCE = new LinkClick();

        private LinkClick() {
            super("linkClick");
        }
    }

    public static final class LinkDismiss extends Event2 {
        public static final LinkDismiss INSTANCE = new LinkDismiss();

        private LinkDismiss() {
            super("linkDismiss");
        }
    }
}
