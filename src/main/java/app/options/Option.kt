package app.options

/** One option of a set; [Options.None] stands for an option that is not set. */
interface Option
