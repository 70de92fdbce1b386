/*
 * Header row model carrying a title; Lombok's @Data supplies getTitle and setTitle, and type
 * resolves to the factory's Head overload.
 */
package com.drarorel.client.module.custom.control.model;

import com.drarorel.client.module.custom.control.type.TypeFactory;

import lombok.Data;

@Data
public class Head implements Visitable {

    private String Title;

    public Head() {
    }

    public Head(String title) {
        Title = title;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
