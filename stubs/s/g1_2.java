// Stand-in for AppCompat's drop-down list view (obfuscated name s.g1_2, AAR-only): a ListView.
package s;

public class g1_2 extends android.widget.ListView {
    public g1_2(android.content.Context context) {
        super(context);
    }
}
