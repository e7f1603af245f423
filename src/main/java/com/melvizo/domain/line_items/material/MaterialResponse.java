package com.melvizo.domain.line_items.material;

/**
 * One material as the server returns it after adding, wrapped under the key "material".
 */
public class MaterialResponse {

    private Material material;

    public Material getMaterial() {
        return material;
    }
}
