/*
 * Search criteria; JdbcDao matches each non-null field as a substring.
 */
package com.brameto.model.form;

import lombok.Data;

@Data
public class OperLogSearchForm {

	private String title;

}
