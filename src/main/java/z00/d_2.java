package z00;

/** One question of a survey step, as the question composable shows it. */
public class d_2 {
}
