package app.util5;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MlTransportSupplierTest {
    @Test
    public void kindZeroAsksForJsonAndAnyOtherForProtoUnderTheSameName() {
        ak.TransportFactory factory = (name, encoding, transformer) -> Arrays.asList(name, encoding, transformer);
        assertEquals(Arrays.asList("FIREBASE_ML_SDK", new xj.Encoding("json"), Transformer.JSON), new MlTransportSupplier(factory, 0).get());
        assertEquals(Arrays.asList("FIREBASE_ML_SDK", new xj.Encoding("proto"), Transformer.PROTO), new MlTransportSupplier(factory, -1).get());
    }
}
