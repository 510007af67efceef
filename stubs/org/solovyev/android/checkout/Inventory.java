// Stand-in for the Checkout billing library: what the store says is bought, per product type.
package org.solovyev.android.checkout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Inventory {

    public interface Callback {
        void onLoaded(Products products);
    }

    public static final class Products {
        private final Map<String, Product> products = new HashMap<>();

        public Products(Product... products) {
            for (Product product : products) {
                this.products.put(product.id, product);
            }
        }

        public Product get(String productType) {
            return products.get(productType);
        }
    }

    public static final class Product {
        public final String id;
        public final boolean supported;
        private final List<String> purchasedSkus;

        public Product(String id, boolean supported, String... purchasedSkus) {
            this.id = id;
            this.supported = supported;
            this.purchasedSkus = Arrays.asList(purchasedSkus);
        }

        /**
         * Only the SKUs passed to the constructor count as bought in this stub, whereas the
         * library's product reports the purchases the store returns.
         */
        public boolean isPurchased(String sku) {
            return purchasedSkus.contains(sku);
        }

        @Override
        public String toString() {
            return id + " purchased " + purchasedSkus;
        }
    }
}
