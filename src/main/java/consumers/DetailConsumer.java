package consumers;

import details.DetailHolder;

/** Takes the details handed to it, one at a time. */
public interface DetailConsumer {
    void invoke(DetailHolder detail);
}
