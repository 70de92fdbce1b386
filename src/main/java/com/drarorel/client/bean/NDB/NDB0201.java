/*
 * Lombok bean for one entry of NDB0200's AbsLink list: host, url, pdf, repository name.
 */
package com.drarorel.client.bean.NDB;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NDB0201 {
    private String host;
    private String url;
    private String pdf;
    private String repositoryName;
}
