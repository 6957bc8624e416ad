// Stand-in for the transition library's Transition, holding only the listener interface that
// androidx.transition.z implements under its obfuscated name; nothing in the app runs a transition.
package androidx.transition;

public class Transition {
    public interface d {
        void a(Transition transition);

        void b(Transition transition);

        void d(Transition transition);

        void e(Transition transition);
    }
}
