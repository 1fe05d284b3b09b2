package builders;

/** What a configuration block is run on: the block sets its values on the builder. */
public interface ConfigBuilder {
}
