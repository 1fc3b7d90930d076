/*
 * Plain holder for a status string and a message string, with public fields and no behaviour.
 */
package com.garvonor.data.entitiy;

public class ServerResponse {

	public String status;

	public String message;
}
