package hr;

/** The body a backend event carries. */
public class g0_2 {
}
