// Stand-in for AndroidX AppCompat's AppCompatActivity (obfuscated name p.m_2, AAR-only): a plain Activity; the
// messenger's screens extend it and run its life cycle (attachBaseContext, onCreate, onDestroy) as the framework's.
package p;

public class m_2 extends android.app.Activity {
}
