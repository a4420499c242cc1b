package q.rorbin.badgeview;

// Aapt-generated resource IDs; only string resources declared in this module.
public final class R {

    private R() {}

        public final static class string {

                private string() {}

                /*  Application name
                 */
                public final static int app_name = 0x7f0f0035;
            }
}
