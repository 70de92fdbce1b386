package com.drarorel.client.utils.params.order;

/**
 * An order-list request: the command name and its parameter.
 */
public class Command {
	private String Command;
	private Parameter Parameter;

	public String getCommand() {
		return Command;
	}

	public void setCommand(String command) {
		Command = command;
	}

	public Parameter getParameter() {
		return Parameter;
	}

	public void setParameter(Parameter parameter) {
		Parameter = parameter;
	}
}
