package unnamed;

/** Options a ModelLoader builds its LoadData with. */
public final class Options {
}
