/*
 * Row of oper_log; JdbcDao maps columns onto these properties by name.
 */
package com.brameto.model;

import lombok.Data;

@Data
public class OperLog {

	private Long id;

	private String title;

	private String uri;

	private Boolean save;

}
