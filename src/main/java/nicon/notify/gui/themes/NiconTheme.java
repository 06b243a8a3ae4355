package nicon.notify.gui.themes;

/**
 * Subclasses must supply all six strings, since every getter is abstract and this class defines no
 * default values or state.
 */
public abstract class NiconTheme
{
    
    /**
    * Returns panel background.</br>
    */
    abstract public String getBakcgroundPanel();
    
    /**
    * Returns title's foreground.</br>
    */
    abstract public String getTitleForeground();
    
    /**
    * Returns messages's foresground.</br>
    */
    abstract public String getMessageForeground();
    
    /**
    * Returns title warning's foreground.</br>
    */
    abstract public String getTitleWarningForeground();
    
    /**
    * Returns title error's foresground.</br>
    */
    abstract public String getTitleErrorForeground();
    
    /**
    * Returns title OK's foresground.</br>
    */
    abstract public String getTitleOKForeground();
}
