/*
 * Entity carrying an int count that the constructor sets to zero.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class CountEntity extends Entity {
    public int count;

    public CountEntity() {
        count = 0;
    }
}
