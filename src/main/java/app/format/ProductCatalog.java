/*
 * Abstract supplier of a default PackageItem offering and a raw list of products.
 */
package app.format;

import java.util.List;

public abstract class ProductCatalog {
    public abstract PackageItem getDefaultOffering();

    public abstract List getProducts();
}
