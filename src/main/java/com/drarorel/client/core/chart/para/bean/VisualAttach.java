/*
 * Serializable bean with a source number, code, name, term and a string-to-string map. Lombok
 * supplies the accessors and a five-argument constructor.
 */
package com.drarorel.client.core.chart.para.bean;

import java.io.Serializable;
import java.util.HashMap;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class VisualAttach implements Serializable {
    private int    Source;
    private String Code;
    private String Name;
    private String Term;
    private HashMap<String, String> Cache;
    public VisualAttach(){}
    /**
     * Sets only Name, so Source stays 0 and the other fields stay null.
     */
    public VisualAttach(String Name){
        this.Name = Name;
    }
}
