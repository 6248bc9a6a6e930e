// Stand-in for the video player library's timeline type (obfuscated name g0), only named in the
// player listener's signature.
package b.e.b.a;

public class g0 {
}
