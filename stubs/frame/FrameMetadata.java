// Stand-in for Play services vision's frame metadata (renamed).
package frame;

public final class FrameMetadata {
    public int width;
    public int height;
}
