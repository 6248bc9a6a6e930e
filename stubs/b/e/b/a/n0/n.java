// Stand-in for the video player library's track groups type (obfuscated name n0.n), only named in
// the player listener's signature.
package b.e.b.a.n0;

public class n {
}
