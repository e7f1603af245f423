package com.melvizo.domain.workorders.material_usages;

/**
 * Application method of a material usage (GET application_methods).
 */
public class ApplicationMethod {

    private Integer id;
    private String name;

    public ApplicationMethod(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
