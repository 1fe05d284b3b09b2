/*
 * Four task categories: action, resource, error and long task.
 */
package app.flow;

public enum TaskType {
   ACTION,
   RESOURCE,
   ERROR,
   LONG_TASK;
}
