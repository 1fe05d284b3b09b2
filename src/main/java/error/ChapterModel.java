package error;

/**
 * A structured success value sent back in an ErrorDetailsMapper reply list.
 */
public class ChapterModel {
}
