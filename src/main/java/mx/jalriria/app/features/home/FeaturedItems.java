package mx.jalriria.app.features.home;

/**
 * Element type of HomeAdapter's list. The adapter draws a fixed number of rows and reads nothing
 * from its elements, so this carries no data yet.
 */
public class FeaturedItems {
}
