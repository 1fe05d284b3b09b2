// Stand-in for Compose UI's Painter under the name painting.ImageSource (AAR-only): what an image composable draws;
// the plain stand-in draws nothing.
package painting;

public abstract class ImageSource {
}
