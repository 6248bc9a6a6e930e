// Stand-in for the video player library's track selections type (obfuscated name p0.f), only
// named in the player listener's signature.
package b.e.b.a.p0;

public class f {
}
